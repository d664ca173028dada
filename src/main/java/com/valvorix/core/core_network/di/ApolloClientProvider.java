/*
 * Builds the Apollo GraphQL client by passing an OkHttpClient, a Function0 and a base URL string
 * to NetworkClientModule.provideApolloClient. Three Providers supply these inputs and are read
 * only when get() runs. get() just resolves them and forwards to the static provideApolloClient,
 * which does the module call and rejects a null result through Dagger's Preconditions.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo3.ApolloClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

public final class ApolloClientProvider implements Factory {

    private final NetworkClientModule module;
    private final Provider clientProvider;
    private final Provider interceptorProvider;

    private final Provider baseUrlProvider;

    public ApolloClientProvider(NetworkClientModule module, Provider clientProvider, Provider interceptorProvider, Provider baseUrlProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.interceptorProvider = interceptorProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static ApolloClientProvider create(NetworkClientModule module, Provider clientProvider, Provider interceptorProvider, Provider baseUrlProvider) {
        return new ApolloClientProvider(module, clientProvider, interceptorProvider, baseUrlProvider);
    }

    public static ApolloClient provideApolloClient(NetworkClientModule module, OkHttpClient client, Function0 interceptorProvider, String baseUrl) {
        return (ApolloClient) Preconditions.checkNotNullFromProvides(module.provideApolloClient(client, interceptorProvider, baseUrl));
    }

    @Override
    public ApolloClient get() {
        // The raw Provider values are cast here, so a binding of the wrong type fails with
        // ClassCastException at this point. Nothing is cached, so every call goes back to the
        // module.
        return provideApolloClient(
                module,
                (OkHttpClient) clientProvider.get(),
                (Function0) interceptorProvider.get(),
                (String) baseUrlProvider.get()
        );
    }
}
