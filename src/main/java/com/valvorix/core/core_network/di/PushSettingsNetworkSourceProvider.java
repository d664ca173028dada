/*
 * Builds a PushSettingsNetworkSource by passing an ApolloClient, an AppPushSubscriptionsSettings
 * object and a LanguageMapper to NetworkSourceModule.createPushSettingsNetworkSource. The settings
 * type is one of the values NetworkDependencies requires from outside the network layer. A null
 * source throws NullPointerException through Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo3.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PushSettingsNetworkSourceProvider implements Factory {

    public static PushSettingsNetworkSource providePushSettingsNetworkSource(NetworkSourceModule networkSourceModule, ApolloClient apolloClient, AppPushSubscriptionsSettings appPushSubscriptionsSettings, LanguageMapper languageMapper) {
        return (PushSettingsNetworkSource) Preconditions.checkNotNullFromProvides(networkSourceModule.createPushSettingsNetworkSource(apolloClient, appPushSubscriptionsSettings, languageMapper));

    }
}
