/*
 * Builds a SportsNetworkSource by passing an ApolloClient, a SportFilterMapper and a
 * LanguageMapper to NetworkSourceModule.createSportsNetworkSource. The filter mapper is the type
 * SportFilterMapperProvider supplies, and a null source throws through Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo3.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.SportFilterMapper;
import com.valvorix.core.core_network.source.SportsNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SportsNetworkSourceProvider implements Factory {

    public static SportsNetworkSource provideSportsNetworkSource(NetworkSourceModule networkSourceModule, ApolloClient apolloClient, SportFilterMapper sportFilterMapper, LanguageMapper languageMapper) {
        return (SportsNetworkSource) Preconditions.checkNotNullFromProvides(networkSourceModule.createSportsNetworkSource(apolloClient, sportFilterMapper, languageMapper));

    }
}
