/*
 * Supplies SubscriptionsDependencies to a Dagger graph from
 * DependenciesModule.provideCommonSubscriptionsDependencies, which takes the common utilities
 * graph and the core subscriptions graph. get resolves both providers, then calls the static
 * method, whose result is checked for null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_subscriptions.di.SubscriptionsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides SubscriptionsDependencies from DependenciesModule.provideCommonSubscriptionsDependencies.
 */
public final class DependenciesModule_ProvideAuthRouterFactory implements Factory<SubscriptionsDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    /**
     * Resolved after the utilities provider in get, so a failure there means this provider is
     * never queried.
     */
    private final Provider<SubscriptionsGraph> subscriptionsCoreApiProvider;

    /**
     * Only providers are stored, and resolution waits for get.
     */
    public DependenciesModule_ProvideAuthRouterFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<SubscriptionsGraph> subscriptionsCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.subscriptionsCoreApiProvider = subscriptionsCoreApiProvider;
    }

    public static DependenciesModule_ProvideAuthRouterFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<SubscriptionsGraph> subscriptionsCoreApiProvider) {
        return new DependenciesModule_ProvideAuthRouterFactory(module, commonUtilsApiProvider, subscriptionsCoreApiProvider);
    }

    public static SubscriptionsDependencies provideCommonSubscriptionsDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, SubscriptionsGraph subscriptionsCoreApi) {
        // A null from the module raises NullPointerException here rather than later in the
        // subscriptions layer.
        return Preconditions.checkNotNullFromProvides(module.provideCommonSubscriptionsDependencies(commonUtilsApi, subscriptionsCoreApi));
    }

    @Override
    public SubscriptionsDependencies get() {
        // Each call looks up both inputs again and calls the module again, keeping nothing.
        return provideCommonSubscriptionsDependencies(module, commonUtilsApiProvider.get(), subscriptionsCoreApiProvider.get());
    }
}
