/*
 * Supplies the content subscriptions core with two network sources, two settings sources, a
 * coroutine scope provider and dispatchers. Each is forwarded on demand from the network, settings
 * or common utilities graph. Nothing is created or cached here, so every getter reaches its graph
 * on each call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsDependencies
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph

class ContentSubscriptionsDependenciesImpl(
    private val settingsCoreApi: CoreSettingsGraph,
    private val coreNetworkCoreApi: NetworkSourcesAccess,
    private val commonUtilsApi: CommonUtilsDependencies
) : ContentSubscriptionsDependencies {

    /**
     * Both network sources come from the same NetworkSourcesAccess instance.
     */
    override fun getSubscriptionsNetworkSource(): SubscriptionsNetworkSource =
        coreNetworkCoreApi.provideSubscriptionsNetworkSource()

    override fun getPushSettingsNetworkSource(): PushSettingsNetworkSource =
        coreNetworkCoreApi.providePushSettingsNetworkSource()

    /**
     * Kotlin property syntax on CoreSettingsGraph resolves to its getMainSettings getter, the same
     * one other classes call by name.
     */
    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    override fun getUserSettings(): UserDataLocalSource = settingsCoreApi.userSettings

    /**
     * The scope provider and the dispatcher provider are fetched separately from the same
     * utilities graph.
     */
    override fun getCoroutineScopeProvider(): CoroutineScopeProvider = commonUtilsApi.coroutineScopeProvider

    override fun getDispatcherProvider(): DispatcherProvider = commonUtilsApi.dispatcherProvider
}
