/*
 * Assembles the data for a support email: an address chosen by region from the app type, a
 * localized subject, and a message body prefilled with device, app, subscription and user details.
 * execute gathers all three inside resultHandler.handleResult, so an exception from any lookup,
 * such as the package manager call, goes to that handler.
 */
package com.valvorix.feature.feature_profile.domain.interactor.settings

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.settings.SupportEmailModel
import com.valvorix.common.common_strings.StringResources
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.common_app.build_info.BuildInfo
import com.valvorix.common.common_utils.extension.isBelarus
import com.valvorix.common.common_utils.extension.isInternational
import com.valvorix.common.common_utils.extension.isUkraine
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_api.getDataOrNull
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

internal class GetSupportEmailModelInteractorImpl(
    private val context: Context,
    private val resourceManager: ResourceManager,
    private val userDataSource: UserDataLocalSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val getUserActiveSubscriptionPeriodsInteractor: GetUserActiveSubscriptionPeriodsInteractor,
    private val resultHandler: ResultHandler,
    private val appTypeHolder: AppTypeHolder
) : GetSupportEmailModelInteractor {

    override suspend fun execute(): OperationResult<SupportEmailModel> = resultHandler.handleResult {
        val supportEmail = resolveSupportEmail(appTypeHolder.appType)
        val emailSubject = resourceManager.getString(StringResources.supportEmailSubject)
        val messageTemplate = buildMessageTemplate()

        SupportEmailModel(
            supportEmail = supportEmail,
            emailSubject = emailSubject,
            messageTemplate = messageTemplate
        )
    }

    @Suppress("DEPRECATION")
    private suspend fun buildMessageTemplate(): String {
        val deviceId = settingsLocalSource.getDeviceId()
        // An empty stored user ID is shown as Unauthorized, so signed-out users still get a filled
        // User ID line.
        val userId = userDataSource.getUserId().ifEmpty { "Unauthorized" }
        val pushToken = userDataSource.getPushToken()
        val androidOSVersion = BuildInfo.androidVersion.toString()
        val appVersion = getAppVersionName()
        val applicationName = appTypeHolder.getAppName()
        val deviceModel = Build.MODEL
        val deviceManufacturer = Build.MANUFACTURER
        // Active subscription periods are joined with the default comma separator; a failed lookup
        // or null data gives an empty string, which the template later prints as No.
        val currentSubscription = getUserActiveSubscriptionPeriodsInteractor.execute()
            .getDataOrNull()
            ?.joinToString() ?: ""
        // Every line after the first is indented by five spaces, and the body ends with two
        // newlines, so text typed after it starts on its own line.
        return "Application Name: $applicationName" +
            "\n     Device Manufacturer: $deviceManufacturer" +
            "\n     Device Model: $deviceModel" +
            "\n     AndroidOS: $androidOSVersion" +
            "\n     App Version: $appVersion" +
            "\n     DeviceID: $deviceId" +
            "\n     Current subscription: ${currentSubscription.ifEmpty { "No" }}" +
            "\n     User ID: $userId" +
            "\n     Push Token: $pushToken" +
            "\n\n"
    }

    /**
     * Checks run in the order International, Ukraine, Belarus, and the first match wins; an app
     * type matching none yields an empty address rather than an exception.
     */
    private fun resolveSupportEmail(type: AppType): String = when {
        type.isInternational -> "support@help.example"
        type.isUkraine -> "ua.support@help.example"
        type.isBelarus -> "by.support@help.example"
        else -> ""
    }

    /**
     * A null versionName becomes an empty string; a PackageManager.NameNotFoundException from
     * getPackageInfo is not caught here and reaches execute's result handler.
     */
    @Suppress("DEPRECATION")
    private fun getAppVersionName() = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).versionName ?: ""
}
