/*
 * Lets a Dagger component obtain NetworkSourcesAccess. get() fetches NetworkDependencies from its
 * provider and passes them, with the held module, to the static provideNetworkCoreApi, which calls
 * the module and checks the result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_network.di.NetworkDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides NetworkSourcesAccess from CommonModule.provideNetworkCoreApi.
 */
public final class CommonModule_ProvideCacheFactory implements Factory<NetworkSourcesAccess> {
    /**
     * The one CommonModule instance whose provideNetworkCoreApi every get() runs.
     */
    private final CommonModule module;
    private final Provider<NetworkDependencies> dependenciesProvider;

    public CommonModule_ProvideCacheFactory(CommonModule module, Provider<NetworkDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static CommonModule_ProvideCacheFactory create(CommonModule module, Provider<NetworkDependencies> dependenciesProvider) {
        return new CommonModule_ProvideCacheFactory(module, dependenciesProvider);
    }

    /**
     * Static, so a caller already holding the module and dependencies can skip the factory.
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static NetworkSourcesAccess provideNetworkCoreApi(CommonModule module, NetworkDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideNetworkCoreApi(dependencies));
    }

    @Override
    public NetworkSourcesAccess get() {
        return provideNetworkCoreApi(module, dependenciesProvider.get());
    }
}
