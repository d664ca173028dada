/*
 * Builds a NewsFeedNetworkSource by passing an ApolloClient and six mappers, in the order
 * received, to NetworkSourceModule.createNewsFeedNetworkSource. Its inputs match those of
 * PostsFeedNetworkSourceProvider, except that a NewsMapper takes the place of the PostsMapper. All
 * inputs must already be built, and a null result makes Dagger's Preconditions throw
 * NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo3.ApolloClient;
import com.valvorix.core.core_network.mapper.FlagMapper;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.NetworkMatchMapper;
import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.SportFilterMapper;
import com.valvorix.core.core_network.mapper.TagMapper;
import com.valvorix.core.core_network.source.NewsFeedNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NewsFeedNetworkSourceProvider implements Factory {

    public static NewsFeedNetworkSource provideNewsFeedNetworkSource(NetworkSourceModule networkSourceModule, ApolloClient apolloClient, SportFilterMapper sportFilterMapper, LanguageMapper languageMapper, FlagMapper flagMapper, NewsMapper newsMapper, TagMapper tagMapper, NetworkMatchMapper networkMatchMapper) {
        return (NewsFeedNetworkSource) Preconditions.checkNotNullFromProvides(networkSourceModule.createNewsFeedNetworkSource(apolloClient, sportFilterMapper, languageMapper, flagMapper, newsMapper, tagMapper, networkMatchMapper));

    }
}
