/*
 * Supplies a ContextDependencies object by passing an Android Context and an app id string, each
 * from its own provider, to DependenciesModule.provideCommonUtilsDependencies. The create method
 * and the constructor only store the module and the providers. get() resolves both providers on
 * every call, and the static helper rejects a null result from the module.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.ContextDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ContextDependencies from DependenciesModule.provideCommonUtilsDependencies.
 */
public final class DependenciesModule_ProvideResourcesFactory implements Factory<ContextDependencies> {
    private final DependenciesModule module;
    private final Provider<Context> contextProvider;
    /**
     * The String from this provider is passed through unchanged; this class does not inspect its
     * content.
     */
    private final Provider<String> appIdProvider;

    public DependenciesModule_ProvideResourcesFactory(DependenciesModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appIdProvider = appIdProvider;
    }

    public static DependenciesModule_ProvideResourcesFactory create(DependenciesModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
        return new DependenciesModule_ProvideResourcesFactory(module, contextProvider, appIdProvider);
    }

    public static ContextDependencies provideCommonUtilsDependencies(DependenciesModule module, Context context, String appId) {
        // Throws NullPointerException if the module returns null instead of a ContextDependencies.
        return Preconditions.checkNotNullFromProvides(module.provideCommonUtilsDependencies(context, appId));
    }

    @Override
    public ContextDependencies get() {
        return provideCommonUtilsDependencies(module, contextProvider.get(), appIdProvider.get());
    }
}
