/*
 * Builds a PostsFeedNetworkSource by passing an ApolloClient plus SportFilterMapper,
 * LanguageMapper, FlagMapper, PostsMapper, TagMapper and NetworkMatchMapper, in that order, to
 * NetworkSourceModule.createPostsFeedNetworkSource. Its inputs match NewsFeedNetworkSourceProvider
 * except that a PostsMapper takes the place of the NewsMapper. A null result throws through
 * Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo3.ApolloClient;
import com.valvorix.core.core_network.mapper.FlagMapper;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.NetworkMatchMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;
import com.valvorix.core.core_network.mapper.SportFilterMapper;
import com.valvorix.core.core_network.mapper.TagMapper;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PostsFeedNetworkSourceProvider implements Factory {

    public static PostsFeedNetworkSource providePostsFeedNetworkSource(NetworkSourceModule networkSourceModule, ApolloClient apolloClient, SportFilterMapper sportFilterMapper, LanguageMapper languageMapper, FlagMapper flagMapper, PostsMapper postsMapper, TagMapper tagMapper, NetworkMatchMapper networkMatchMapper) {
        return (PostsFeedNetworkSource) Preconditions.checkNotNullFromProvides(networkSourceModule.createPostsFeedNetworkSource(apolloClient, sportFilterMapper, languageMapper, flagMapper, postsMapper, tagMapper, networkMatchMapper));

    }
}
