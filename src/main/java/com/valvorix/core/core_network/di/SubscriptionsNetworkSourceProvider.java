/*
 * Builds a SubscriptionsNetworkSource from just an ApolloClient and a LanguageMapper through
 * NetworkSourceModule.createSubscriptionsNetworkSource, with no other mapper. A null source throws
 * NullPointerException through Dagger's Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo3.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SubscriptionsNetworkSourceProvider implements Factory {

    public static SubscriptionsNetworkSource provideSubscriptionsNetworkSource(NetworkSourceModule networkSourceModule, ApolloClient apolloClient, LanguageMapper languageMapper) {
        return (SubscriptionsNetworkSource) Preconditions.checkNotNullFromProvides(networkSourceModule.createSubscriptionsNetworkSource(apolloClient, languageMapper));

    }
}
