/*
 * Builds the main feed network source for dependency injection. It hands an Apollo client and six
 * mappers to a module method and turns a null result into an immediate failure.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo3.ApolloClient;
import com.valvorix.core.core_network.mapper.FlagMapper;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;
import com.valvorix.core.core_network.mapper.SportFilterMapper;
import com.valvorix.core.core_network.mapper.TagMapper;
import com.valvorix.core.core_network.source.MainFeedNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NetworkSourceFactory implements Factory {
   public static MainFeedNetworkSource provideSource(NetworkSourceModule instance, ApolloClient apolloClient, SportFilterMapper sportFilterMapper, LanguageMapper languageMapper, FlagMapper flagMapper, NewsMapper newsMapper, PostsMapper postsMapper, TagMapper tagMapper) {
      // Dagger's checkNotNullFromProvides throws a NullPointerException when the module method
      // returns null, so callers never receive a null source. The cast only narrows the returned
      // reference.
      return (MainFeedNetworkSource)Preconditions.checkNotNullFromProvides(instance.createMainFeedNetworkSource(apolloClient, sportFilterMapper, languageMapper, flagMapper, newsMapper, postsMapper, tagMapper));
   }
}
