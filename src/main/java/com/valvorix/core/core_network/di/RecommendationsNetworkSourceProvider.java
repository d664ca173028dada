/*
 * Builds a RecommendationsNetworkSource by passing an ApolloClient, a RecommendationsMapper and a
 * LanguageMapper to NetworkSourceModule.createRecommendationsNetworkSource.
 * SearchNetworkSourceProvider takes exactly the same three input types, so one set of inputs can
 * serve both sources. A null source makes Dagger's Preconditions throw NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo3.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.RecommendationsMapper;
import com.valvorix.core.core_network.source.RecommendationsNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RecommendationsNetworkSourceProvider implements Factory {

    public static RecommendationsNetworkSource provideRecommendationsNetworkSource(NetworkSourceModule networkSourceModule, ApolloClient apolloClient, RecommendationsMapper recommendationsMapper, LanguageMapper languageMapper) {
        return (RecommendationsNetworkSource) Preconditions.checkNotNullFromProvides(networkSourceModule.createRecommendationsNetworkSource(apolloClient, recommendationsMapper, languageMapper));

    }
}
