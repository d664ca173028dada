/*
 * Lists what the host app must hand to the ads component. The context, dispatcher provider, remote
 * config source, network settings source and subscriptions repository feed AdsModule's repository
 * provider. The context also decides test ads through its debuggable flag.
 */
package com.valvorix.core.core_ads.di;

import android.content.Context;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * What the ads component takes from the host app.
 */
public interface AdsDependencies extends ComponentDependencies {
    Context getContext();

    DispatcherProvider getDispatcherProvider();

    RemoteConfigSource getRemoteConfigSource();

    NetworkSettingsLocalSource getNetworkSettingsLocalSource();

    /**
     * This is the object the repository receives as its active-subscription check.
     */
    SubscriptionsRepository getSubscriptionsRepository();

    AppTypeHolder getAppTypeHolder();
}
