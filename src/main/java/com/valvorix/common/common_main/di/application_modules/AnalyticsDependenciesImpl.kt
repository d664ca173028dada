/*
 * Supplies the analytics module with the context, a coroutine scope provider, and lambdas for the
 * app version, user id and device name. These come from the app's context, settings and utils
 * graphs.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import android.os.Build
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import kotlinx.coroutines.runBlocking

/**
 * The values every analytics event carries: app version, user id and device, each read when the
 * event is sent.
 */
class AnalyticsDependenciesImpl(
    private val context: Context,
    private val settingsCoreApi: CoreSettingsGraph,
    private val commonUtilsApi: CommonUtilsDependencies
) : AnalyticsDependencies {

    override fun getAppVersionProvider(): () -> String = { context.appVersionName() }

    /**
     * runBlocking makes the lambda wait on the calling thread until the settings return the id.
     */
    override fun getUserIdProvider(): () -> String = { runBlocking { settingsCoreApi.userSettings.getUserId() } }

    override fun getContext(): Context = context

    override fun getCoroutineScope(): CoroutineScopeProvider = commonUtilsApi.coroutineScopeProvider

    /**
     * Gives the manufacturer and the model separated by a space.
     */
    override fun getDeviceInfoProvider(): () -> String = { "${Build.MANUFACTURER} ${Build.MODEL}" }
}
