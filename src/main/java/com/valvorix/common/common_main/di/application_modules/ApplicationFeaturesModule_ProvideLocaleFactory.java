/*
 * Wraps the module's provideUserApi as a Provider of UserApi. get() first pulls a UserDependencies
 * from the injected provider, then hands it and the module to the static method, which fails with
 * NullPointerException if the module returned null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_bl.user.di.UserDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides UserApi from ApplicationFeaturesModule.provideUserApi.
 */
public final class ApplicationFeaturesModule_ProvideLocaleFactory implements Factory<UserApi> {
    private final ApplicationFeaturesModule module;
    private final Provider<UserDependencies> dependenciesProvider;

    public ApplicationFeaturesModule_ProvideLocaleFactory(ApplicationFeaturesModule module, Provider<UserDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    /**
     * Builds the factory by storing both arguments without checking them, so a null module or
     * provider only fails at the first get().
     */
    public static ApplicationFeaturesModule_ProvideLocaleFactory create(ApplicationFeaturesModule module, Provider<UserDependencies> dependenciesProvider) {
        return new ApplicationFeaturesModule_ProvideLocaleFactory(module, dependenciesProvider);
    }

    public static UserApi provideUserApi(ApplicationFeaturesModule module, UserDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideUserApi(dependencies));
    }

    @Override
    public UserApi get() {
        return provideUserApi(module, dependenciesProvider.get());
    }
}
