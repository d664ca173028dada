/*
 * Feeds the network component the values it needs as getter lambdas. The auth token, language,
 * device id, version, user agent and server address are therefore read each time a lambda runs,
 * not when this object is built. Lambdas that read suspending settings wrap the read in
 * runBlocking, which blocks the invoking thread until it completes. The other values are returned
 * straight from the context, the common-utils graph or the constructor.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_main.R
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_network.di.NetworkDependencies
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import kotlinx.coroutines.runBlocking

/**
 * What the network component takes: the request header values, read from the settings on each
 * request, and the server address, which is a setting of the app (R.string.server_url).
 */
class NetworkDependenciesImpl(
    private val settingsCoreApi: CoreSettingsGraph,
    private val appPushSubscriptionsSettings: AppPushSubscriptionsSettings,
    private val context: Context,
    private val commonUtilsApi: CommonUtilsDependencies
) : NetworkDependencies {

    /**
     * runBlocking turns the suspending token read into a plain call; if invoked on the main
     * thread, that thread waits until the settings answer.
     */
    override fun provideAuthTokenGetter(): () -> String = { runBlocking { settingsCoreApi.userSettings.getAuthToken() } }

    override fun provideLanguageGetter(): () -> String = { runBlocking { settingsCoreApi.mainSettings.getLanguage() } }

    override fun provideContext(): Context = context

    override fun provideEventMediator(): EventMediator = commonUtilsApi.eventMediator

    override fun provideCoroutineDispatcher(): DispatcherProvider = commonUtilsApi.dispatcherProvider

    /**
     * The app's own device id, made once and kept in the main settings.
     */
    override fun provideDeviceIdGetter(): () -> String = {
        runBlocking { (settingsCoreApi.mainSettings as SettingsLocalSource).getDeviceId() }
    }

    /**
     * Reads the version name from the context each time the lambda runs, so it is never cached.
     */
    override fun provideAppVersionGetter(): () -> String = { context.appVersionName() }

    /**
     * Uses the JVM http.agent system property; if the property is unset, orEmpty turns the null
     * into an empty string.
     */
    override fun provideUserAgentGetter(): () -> String = { System.getProperty("http.agent").orEmpty() }

    /**
     * Delegates to provideBaseUrl, so the lambda and the plain getter always agree; the string
     * resource is looked up again on each invocation.
     */
    override fun provideServerUrlGetter(): () -> String = { provideBaseUrl() }

    override fun provideDateProvider(): DateUtils = commonUtilsApi.dateUtils

    override fun provideAppPushSubscriptionsSettings(): AppPushSubscriptionsSettings = appPushSubscriptionsSettings

    override fun provideAppTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder

    /**
     * getString throws Resources.NotFoundException if the resource is missing from the package.
     */
    override fun provideBaseUrl(): String = context.getString(R.string.server_url)
}
