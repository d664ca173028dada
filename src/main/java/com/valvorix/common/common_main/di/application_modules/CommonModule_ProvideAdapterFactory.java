/*
 * Lets a Dagger component get CoreAdsDi by pulling AdsDependencies from a provider and running the
 * module method on them, with a null check on the result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_ads.di.AdsDependencies;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CoreAdsDi from CommonModule.provideAdsCoreApi.
 */
public final class CommonModule_ProvideAdapterFactory implements Factory<CoreAdsDi> {
    private final CommonModule module;
    /**
     * Held as a Provider rather than a value, so the dependencies are resolved only when get()
     * runs, not when the factory is built.
     */
    private final Provider<AdsDependencies> dependenciesProvider;

    public CommonModule_ProvideAdapterFactory(CommonModule module, Provider<AdsDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static CommonModule_ProvideAdapterFactory create(CommonModule module, Provider<AdsDependencies> dependenciesProvider) {
        return new CommonModule_ProvideAdapterFactory(module, dependenciesProvider);
    }

    public static CoreAdsDi provideAdsCoreApi(CommonModule module, AdsDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideAdsCoreApi(dependencies));
    }

    @Override
    public CoreAdsDi get() {
        // Nothing is cached: each get() rebuilds the ads component, since provideAdsCoreApi builds
        // a new one per call.
        return provideAdsCoreApi(module, dependenciesProvider.get());
    }
}
