/*
 * Tells Dagger how to build the subscription manager and the repository it needs.
 * provideContentSubscriptionsRepository wraps the network source and the main settings.
 * provideContentSubscriptionManager takes that repository together with the user settings,
 * coroutine scope provider, push settings source and dispatchers. Neither method is scoped, so the
 * component's cached provider is what keeps the manager unique.
 */
package com.valvorix.core.core_content_subscriptions.di

import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_content_subscriptions.data.ContentSubscriptionsRepositoryImpl
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManagerImpl
import com.valvorix.core.core_content_subscriptions.domain.repository.ContentSubscriptionsRepository
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import dagger.Module
import dagger.Provides

@Module
class ContentSubscriptionsModule {

    /**
     * The host's CoroutineScopeProvider arrives here as appScopeProvider, and the manager receives
     * it under that name.
     */
    @Provides
    fun provideContentSubscriptionManager(
        contentSubscriptionsRepository: ContentSubscriptionsRepository,
        userDataLocalSource: UserDataLocalSource,
        appScopeProvider: CoroutineScopeProvider,
        pushSettingsNetworkSource: PushSettingsNetworkSource,
        dispatcherProvider: DispatcherProvider,
    ): ContentSubscriptionManager {
        return ContentSubscriptionManagerImpl(
            contentSubscriptionsRepository = contentSubscriptionsRepository,
            userDataLocalSource = userDataLocalSource,
            appScopeProvider = appScopeProvider,
            pushSettingsNetworkSource = pushSettingsNetworkSource,
            dispatcherProvider = dispatcherProvider,
        )
    }

    /**
     * Returns the interface type, so neither the component nor the manager depends on
     * ContentSubscriptionsRepositoryImpl, which is internal to its module.
     */
    @Provides
    fun provideContentSubscriptionsRepository(
        subscriptionsNetworkSource: SubscriptionsNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
    ): ContentSubscriptionsRepository {
        return ContentSubscriptionsRepositoryImpl(
            subscriptionsNetworkSource = subscriptionsNetworkSource,
            settingsLocalSource = settingsLocalSource,
        )
    }
}
