/*
 * Assembles the OkHttpClient that ApolloClientProvider takes as input, from three parts: a
 * HeaderInterceptorProvider, an InspectorInitializer and a FlipperOkhttpInterceptor. Each of these
 * types has its own factory in this package. The constructor only stores Providers. get() resolves
 * them in that order and hands the results to NetworkClientModule.provideOkHttpClient through the
 * static method, which throws through Preconditions on a null client.
 */
package com.valvorix.core.core_network.di;

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor;
import com.valvorix.core.core_network.inspection.InspectorInitializer;
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Factory {

    private final NetworkClientModule module;
    private final Provider interceptorProvider;
    private final Provider inspectionProvider;

    /**
     * This supplies the Flipper interceptor, not the NetworkFlipperPlugin; the plugin type is an
     * input to the factories for this interceptor and for the InspectorInitializer.
     */
    private final Provider flipperAdapterProvider;

    public OkHttpClientProvider(NetworkClientModule module, Provider interceptorProvider, Provider inspectionProvider, Provider flipperAdapterProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
        this.inspectionProvider = inspectionProvider;
        this.flipperAdapterProvider = flipperAdapterProvider;
    }

    public static OkHttpClientProvider create(NetworkClientModule module, Provider interceptorProvider, Provider inspectionProvider, Provider flipperAdapterProvider) {
        return new OkHttpClientProvider(module, interceptorProvider, inspectionProvider, flipperAdapterProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetworkClientModule module, HeaderInterceptorProvider interceptorProvider, InspectorInitializer inspectionProvider, FlipperOkhttpInterceptor flipperAdapterProvider) {
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(interceptorProvider, inspectionProvider, flipperAdapterProvider));
    }

    @Override
    public OkHttpClient get() {
        // Each raw value is cast to its parameter type. Any exception thrown while a provider
        // builds its object propagates out of this get() before the client is created.
        return provideOkHttpClient(
                module,
                (HeaderInterceptorProvider) interceptorProvider.get(),
                (InspectorInitializer) inspectionProvider.get(),
                (FlipperOkhttpInterceptor) flipperAdapterProvider.get()
        );
    }
}
