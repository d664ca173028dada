/*
 * Gathers what the ads component needs from five sources: the context, remote config, local
 * network settings, common utilities and subscriptions. Each getter forwards to its source on
 * demand, and this class keeps only the references.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.core_ads.di.AdsDependencies
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph

/**
 * What the ads component takes; the subscriptions repository tells it whether the user pays.
 */
class CoreAdsDependenciesImpl(
    private val context: Context,
    private val remoteSettingsCoreApi: RemoteSettingsGraph,
    private val settingsCoreApi: CoreSettingsGraph,
    private val commonUtilsApi: CommonUtilsDependencies,
    private val subscriptionsApi: SubscriptionsApi
) : AdsDependencies {

    override fun getContext(): Context = context

    override fun getDispatcherProvider(): DispatcherProvider = commonUtilsApi.dispatcherProvider

    /**
     * Remote config comes from the remote settings graph, and local network settings come from the
     * core settings graph. These are two separate graphs passed in.
     */
    override fun getRemoteConfigSource(): RemoteConfigSource = remoteSettingsCoreApi.remoteSettings

    override fun getNetworkSettingsLocalSource(): NetworkSettingsLocalSource = settingsCoreApi.networkSettings

    /**
     * subscriptionsUpdateUseCase is returned as a SubscriptionsRepository, so its declared type
     * must be that interface or a subtype.
     */
    override fun getSubscriptionsRepository(): SubscriptionsRepository = subscriptionsApi.subscriptionsUpdateUseCase

    /**
     * The app type holder and the dispatchers both come from the common utilities graph.
     */
    override fun getAppTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder
}
