/*
 * Provides AuthCoreApi to a Dagger component by fetching AuthCoreDependencies from a provider and
 * calling CommonModule.provideAuthCoreApi, which delegates to AuthCoreComponent.create.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_auth.di.AuthCoreApi;
import com.valvorix.core.core_auth.di.AuthCoreDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AuthCoreApi from CommonModule.provideAuthCoreApi.
 */
public final class CommonModule_ProvideImageLoaderFactory implements Factory<AuthCoreApi> {
    private final CommonModule module;
    /**
     * Kept as a Provider so each get() sees the dependencies current at that time.
     */
    private final Provider<AuthCoreDependencies> dependenciesProvider;

    public CommonModule_ProvideImageLoaderFactory(CommonModule module, Provider<AuthCoreDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static CommonModule_ProvideImageLoaderFactory create(CommonModule module, Provider<AuthCoreDependencies> dependenciesProvider) {
        return new CommonModule_ProvideImageLoaderFactory(module, dependenciesProvider);
    }

    /**
     * checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
     * passing it on.
     */
    public static AuthCoreApi provideAuthCoreApi(CommonModule module, AuthCoreDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideAuthCoreApi(dependencies));
    }

    @Override
    public AuthCoreApi get() {
        // No instance is kept between calls; every get() calls AuthCoreComponent.create again
        // through the module.
        return provideAuthCoreApi(module, dependenciesProvider.get());
    }
}
