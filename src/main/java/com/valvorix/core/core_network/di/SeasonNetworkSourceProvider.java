/*
 * Builds a SeasonNetworkSource by passing an ApolloClient and a SeasonMapper (the type
 * SeasonMapperProvider produces) to NetworkSourceModule.createSeasonNetworkSource. A null source
 * throws through Dagger's Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo3.ApolloClient;
import com.valvorix.core.core_network.mapper.SeasonMapper;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SeasonNetworkSourceProvider implements Factory {

    public static SeasonNetworkSource provideSeasonNetworkSource(NetworkSourceModule networkSourceModule, ApolloClient apolloClient, SeasonMapper seasonMapper) {
        return (SeasonNetworkSource) Preconditions.checkNotNullFromProvides(networkSourceModule.createSeasonNetworkSource(apolloClient, seasonMapper));

    }
}
