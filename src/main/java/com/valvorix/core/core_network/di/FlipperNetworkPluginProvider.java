/*
 * Supplies the NetworkFlipperPlugin that both the Flipper interceptor factory and the inspector
 * initializer factory in this package take as input, by calling
 * NetworkClientModule.createNetworkFlipperPlugin. get() forwards to the static method, which
 * throws through Preconditions if the plugin is null. Nothing is cached here, so each get() calls
 * the module again.
 */
package com.valvorix.core.core_network.di;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlipperNetworkPluginProvider implements Factory {

    private final NetworkClientModule module;

    public FlipperNetworkPluginProvider(NetworkClientModule module) {
        this.module = module;
    }

    public static FlipperNetworkPluginProvider create(NetworkClientModule module) {
        return new FlipperNetworkPluginProvider(module);
    }

    public static NetworkFlipperPlugin provideFlipperNetworkPlugin(NetworkClientModule module) {
        return (NetworkFlipperPlugin) Preconditions.checkNotNullFromProvides(module.createNetworkFlipperPlugin());
    }

    @Override
    public NetworkFlipperPlugin get() {
        return provideFlipperNetworkPlugin(module);
    }
}
