/*
 * A Dagger factory for AdminApi that stores the module and a provider of AdminDependencies. get()
 * resolves the dependencies and routes them through the static provideAdminApi, which null-checks
 * what the module returns.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.admin.di.AdminDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AdminApi from ApplicationFeaturesModule.provideAdminApi.
 */
public final class ApplicationFeaturesModule_ProvideMatchFactory implements Factory<AdminApi> {
    private final ApplicationFeaturesModule module;
    /**
     * Fetched lazily at each get(), not once at construction.
     */
    private final Provider<AdminDependencies> dependenciesProvider;

    public ApplicationFeaturesModule_ProvideMatchFactory(ApplicationFeaturesModule module, Provider<AdminDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ApplicationFeaturesModule_ProvideMatchFactory create(ApplicationFeaturesModule module, Provider<AdminDependencies> dependenciesProvider) {
        return new ApplicationFeaturesModule_ProvideMatchFactory(module, dependenciesProvider);
    }

    public static AdminApi provideAdminApi(ApplicationFeaturesModule module, AdminDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideAdminApi(dependencies));
    }

    @Override
    public AdminApi get() {
        // The dependencies are obtained before the module is called, so a failure in that provider
        // stops the call before provideAdminApi runs.
        return provideAdminApi(module, dependenciesProvider.get());
    }
}
