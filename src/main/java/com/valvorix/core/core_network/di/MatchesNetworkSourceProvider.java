/*
 * Builds a MatchesNetworkSource by passing an ApolloClient, a LanguageMapper and a
 * TeaserMatchesMapper to NetworkSourceModule.createMatchesNetworkSource. The client and both
 * mappers must already exist, and a null source makes Dagger's Preconditions throw
 * NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo3.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper;
import com.valvorix.core.core_network.source.MatchesNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesNetworkSourceProvider implements Factory {

    public static MatchesNetworkSource provideMatchesNetworkSource(NetworkSourceModule networkSourceModule, ApolloClient apolloClient, LanguageMapper languageMapper, TeaserMatchesMapper teaserMatchesMapper) {
        return (MatchesNetworkSource) Preconditions.checkNotNullFromProvides(networkSourceModule.createMatchesNetworkSource(apolloClient, languageMapper, teaserMatchesMapper));

    }
}
