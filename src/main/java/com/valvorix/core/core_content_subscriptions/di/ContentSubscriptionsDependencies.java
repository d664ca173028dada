/*
 * Declares what a host module must supply to build the content-subscriptions component. The
 * component reads these six getters only when it first creates the manager and its repository.
 */
package com.valvorix.core.core_content_subscriptions.di;

import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * What the host supplies to ContentSubscriptionsComponent.
 */
public interface ContentSubscriptionsDependencies extends ComponentDependencies {
    /**
     * This source and getMainSettings are the only inputs to the repository; the others go to the
     * manager.
     */
    SubscriptionsNetworkSource getSubscriptionsNetworkSource();

    /**
     * Passed directly to the manager, never to the repository.
     */
    PushSettingsNetworkSource getPushSettingsNetworkSource();

    MainSettingsDataSource getMainSettings();

    UserDataLocalSource getUserSettings();

    CoroutineScopeProvider getCoroutineScopeProvider();

    DispatcherProvider getDispatcherProvider();
}
