/*
 * Builds a ProfileNetworkSource by passing an ApolloClient, a UserMapper, a PostsMapper and a
 * LanguageMapper to NetworkSourceModule.createProfileNetworkSource. The PostsMapper is the same
 * type the posts feed factory takes. The UserMapper is the type UserMapperProvider builds from a
 * CountryListMapper. A null source throws through Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo3.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;
import com.valvorix.core.core_network.mapper.UserMapper;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileNetworkSourceProvider implements Factory {

    public static ProfileNetworkSource provideProfileNetworkSource(NetworkSourceModule networkSourceModule, ApolloClient apolloClient, UserMapper userMapper, PostsMapper postsMapper, LanguageMapper languageMapper) {
        return (ProfileNetworkSource) Preconditions.checkNotNullFromProvides(networkSourceModule.createProfileNetworkSource(apolloClient, userMapper, postsMapper, languageMapper));

    }
}
