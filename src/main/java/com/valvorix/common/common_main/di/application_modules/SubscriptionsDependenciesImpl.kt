/*
 * Forwards four getters of the core subscriptions component to properties of the utilities,
 * settings and remote settings graphs, keeping no state beyond those three references. Each call
 * reads the property afresh, so whatever instance the graph returns is what billing sees.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.core.core_subscriptions.di.SubscriptionsDependencies

/**
 * What the core subscriptions (billing) component takes from the app graphs.
 */
class SubscriptionsDependenciesImpl(
    private val remoteSettingsCoreApi: RemoteSettingsGraph,
    private val commonUtilsApi: CommonUtilsDependencies,
    private val settingsCoreApi: CoreSettingsGraph
) : SubscriptionsDependencies {

    override fun getActivitiesWatcher(): ActivitiesWatcher = commonUtilsApi.activitiesWatcher

    override fun getCoroutineProvider(): DispatcherProvider = commonUtilsApi.dispatcherProvider

    /**
     * The networkSettings property of the settings graph, also read by ProfileDependenciesImpl.
     */
    override fun getNetworkSettings(): NetworkSettingsLocalSource = settingsCoreApi.networkSettings

    /**
     * The remote config source is the only thing taken from the remote settings graph.
     */
    override fun getRemoteSettings(): RemoteConfigSource = remoteSettingsCoreApi.remoteSettings
}
