/*
 * Creates the FlipperOkhttpInterceptor that OkHttpClientProvider accepts as an input, by passing a
 * NetworkFlipperPlugin to NetworkClientModule.createNetworkFlipperInterceptor. The plugin sits
 * behind a Provider that is resolved only in get(), so the plugin binding must be available
 * whenever this factory is asked for an interceptor.
 */
package com.valvorix.core.core_network.di;

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FlipperNetworkAdapterProvider implements Factory {

    private final NetworkClientModule module;
    /**
     * The constructor only stores this Provider and never calls it, so the plugin is fetched no
     * earlier than the interceptor itself.
     */
    private final Provider flipperPluginProvider;

    public FlipperNetworkAdapterProvider(NetworkClientModule module, Provider flipperPluginProvider) {
        this.module = module;
        this.flipperPluginProvider = flipperPluginProvider;
    }

    public static FlipperNetworkAdapterProvider create(NetworkClientModule module, Provider flipperPluginProvider) {
        return new FlipperNetworkAdapterProvider(module, flipperPluginProvider);
    }

    public static FlipperOkhttpInterceptor provideFlipperNetworkInterceptor(NetworkClientModule module, NetworkFlipperPlugin flipperPlugin) {
        return (FlipperOkhttpInterceptor) Preconditions.checkNotNullFromProvides(module.createNetworkFlipperInterceptor(flipperPlugin));
    }

    @Override
    public FlipperOkhttpInterceptor get() {
        // The raw provider value is cast to NetworkFlipperPlugin, and a binding of the wrong type
        // throws ClassCastException here.
        return provideFlipperNetworkInterceptor(
                module,
                (NetworkFlipperPlugin) flipperPluginProvider.get()
        );
    }
}
