/*
 * Hands a Dagger component a SubscriptionsGraph. get() reads SubscriptionsDependencies from its
 * provider and runs CommonModule.provideSubscriptionsCoreApi through a static helper that rejects
 * a null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_subscriptions.di.SubscriptionsDependencies;
import com.valvorix.core.core_subscriptions.di.SubscriptionsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides SubscriptionsGraph from CommonModule.provideSubscriptionsCoreApi.
 */
public final class CommonModule_ProvideConverterFactory implements Factory<SubscriptionsGraph> {
    private final CommonModule module;
    /**
     * Queried lazily in get(), so the dependencies need not exist when this factory is created.
     */
    private final Provider<SubscriptionsDependencies> dependenciesProvider;

    public CommonModule_ProvideConverterFactory(CommonModule module, Provider<SubscriptionsDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static CommonModule_ProvideConverterFactory create(CommonModule module, Provider<SubscriptionsDependencies> dependenciesProvider) {
        return new CommonModule_ProvideConverterFactory(module, dependenciesProvider);
    }

    public static SubscriptionsGraph provideSubscriptionsCoreApi(CommonModule module, SubscriptionsDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideSubscriptionsCoreApi(dependencies));
    }

    @Override
    public SubscriptionsGraph get() {
        // The factory keeps no instance, so whether successive get() calls see one graph depends
        // on SubscriptionsHolder.getOrCreate inside the module method.
        return provideSubscriptionsCoreApi(module, dependenciesProvider.get());
    }
}
