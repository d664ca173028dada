/*
 * Lists the inputs the subscriptions component takes from outside: an activities watcher, a
 * dispatcher provider, network settings storage and a remote config source. The component reads
 * each one through a Provider adapter that throws on a null result.
 */
package com.valvorix.core.core_subscriptions.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface SubscriptionsDependencies extends ComponentDependencies {
  ActivitiesWatcher getActivitiesWatcher();

  DispatcherProvider getCoroutineProvider();

  NetworkSettingsLocalSource getNetworkSettings();

  RemoteConfigSource getRemoteSettings();
}
