/*
 * Dagger factory for SubscriptionsProvider: get reads the dependencies from its provider and
 * passes them to the module's provideSubscriptionsApi. The static methods let callers build the
 * factory, or run the provision, without holding an instance.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsProvider;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides SubscriptionsProvider from ApplicationFeaturesModule.provideSubscriptionsApi.
 */
public final class ApplicationFeaturesModule_ProvideApiFactory implements Factory<SubscriptionsProvider> {
    private final ApplicationFeaturesModule module;
    private final Provider<SubscriptionsDependencies> dependenciesProvider;

    public ApplicationFeaturesModule_ProvideApiFactory(ApplicationFeaturesModule module, Provider<SubscriptionsDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ApplicationFeaturesModule_ProvideApiFactory create(ApplicationFeaturesModule module, Provider<SubscriptionsDependencies> dependenciesProvider) {
        return new ApplicationFeaturesModule_ProvideApiFactory(module, dependenciesProvider);
    }

    public static SubscriptionsProvider provideSubscriptionsApi(ApplicationFeaturesModule module, SubscriptionsDependencies dependencies) {
        // checkNotNullFromProvides throws if the module returns null, so the module method must
        // not return null.
        return Preconditions.checkNotNullFromProvides(module.provideSubscriptionsApi(dependencies));
    }

    @Override
    public SubscriptionsProvider get() {
        return provideSubscriptionsApi(module, dependenciesProvider.get());
    }
}
