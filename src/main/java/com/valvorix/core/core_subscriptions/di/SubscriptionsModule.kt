/*
 * Dagger module that wires the subscriptions layer. A new SubscriptionsProductMapper is passed
 * into SubscriptionsManagerImpl, together with remote config, the activities watcher, coroutine
 * dispatchers and network settings. Neither provider has a scope annotation, so each injection
 * point gets fresh objects.
 */
package com.valvorix.core.core_subscriptions.di

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor
import com.valvorix.core.core_subscriptions.domain.SubscriptionsManagerImpl
import com.valvorix.core.core_subscriptions.mapper.SubscriptionsProductMapper
import dagger.Module
import dagger.Provides

@Module
class SubscriptionsModule {

    @Provides
    fun provideSubscriptionsProductMapper(): SubscriptionsProductMapper {
        return SubscriptionsProductMapper()
    }

    /**
     * The provider returns SubscriptionsInteractor, so callers only see that interface, and the
     * manager's other collaborators must be available from the subscriptions graph.
     */
    @Provides
    fun provideSubscriptionsManager(
        subscriptionsProductMapper: SubscriptionsProductMapper,
        remoteConfigSource: RemoteConfigSource,
        activitiesWatcher: ActivitiesWatcher,
        dispatcherProvider: DispatcherProvider,
        networkSettingsLocalSource: NetworkSettingsLocalSource
    ): SubscriptionsInteractor {
        return SubscriptionsManagerImpl(
            subscriptionsProductMapper = subscriptionsProductMapper,
            remoteConfigSource = remoteConfigSource,
            activitiesWatcher = activitiesWatcher,
            dispatcherProvider = dispatcherProvider,
            networkSettingsLocalSource = networkSettingsLocalSource,
        )
    }
}
