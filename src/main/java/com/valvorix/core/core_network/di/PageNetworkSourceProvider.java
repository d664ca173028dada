/*
 * Builds a PageNetworkSource by passing an ApolloClient and a PageShareLinkMapper to
 * NetworkSourceModule.createPageNetworkSource. Both inputs must exist before the call, and a null
 * source throws NullPointerException through Dagger's Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo3.ApolloClient;
import com.valvorix.core.core_network.mapper.PageShareLinkMapper;
import com.valvorix.core.core_network.source.PageNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PageNetworkSourceProvider implements Factory {

    public static PageNetworkSource providePageNetworkSource(NetworkSourceModule networkSourceModule, ApolloClient apolloClient, PageShareLinkMapper pageShareLinkMapper) {
        return (PageNetworkSource) Preconditions.checkNotNullFromProvides(networkSourceModule.createPageNetworkSource(apolloClient, pageShareLinkMapper));

    }
}
