/*
 * Produces CommonUtilsDependencies for a Dagger component. get() takes ContextDependencies from
 * its provider and calls CommonModule.provideCommonUtilsApi through the static helper, which
 * throws NullPointerException on a null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.common.common_utils.di.ContextDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CommonUtilsDependencies from CommonModule.provideCommonUtilsApi.
 */
public final class CommonModule_ProvideDataFactory implements Factory<CommonUtilsDependencies> {
    private final CommonModule module;
    /**
     * Resolved only inside get(), not when the factory is made.
     */
    private final Provider<ContextDependencies> dependenciesProvider;

    public CommonModule_ProvideDataFactory(CommonModule module, Provider<ContextDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static CommonModule_ProvideDataFactory create(CommonModule module, Provider<ContextDependencies> dependenciesProvider) {
        return new CommonModule_ProvideDataFactory(module, dependenciesProvider);
    }

    public static CommonUtilsDependencies provideCommonUtilsApi(CommonModule module, ContextDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideCommonUtilsApi(dependencies));
    }

    @Override
    public CommonUtilsDependencies get() {
        // Every get() builds a new common utilities component, because the module method calls the
        // builder each time and this factory stores none.
        return provideCommonUtilsApi(module, dependenciesProvider.get());
    }
}
