/*
 * Builds a SearchNetworkSource by passing an ApolloClient, a RecommendationsMapper and a
 * LanguageMapper to NetworkSourceModule.createSearchNetworkSource, so it takes the same mapper
 * type as the recommendations source. A null source throws through Dagger's Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo3.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.RecommendationsMapper;
import com.valvorix.core.core_network.source.SearchNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchNetworkSourceProvider implements Factory {

    public static SearchNetworkSource provideSearchNetworkSource(NetworkSourceModule networkSourceModule, ApolloClient apolloClient, RecommendationsMapper recommendationsMapper, LanguageMapper languageMapper) {
        return (SearchNetworkSource) Preconditions.checkNotNullFromProvides(networkSourceModule.createSearchNetworkSource(apolloClient, recommendationsMapper, languageMapper));

    }
}
