/*
 * Supplies ContentSubscriptionsApi to a Dagger graph from CommonModule. The factory is made once
 * through create, with the module and a provider of ContentSubscriptionsDependencies. Each get
 * resolves that provider and calls the static provideContentSubscriptionsApi, which the graph can
 * also call with a value it already has.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ContentSubscriptionsApi from CommonModule.provideContentSubscriptionsApi.
 */
public final class CommonModule_ProvideUserFactory implements Factory<ContentSubscriptionsApi> {
    private final CommonModule module;
    private final Provider<ContentSubscriptionsDependencies> dependenciesProvider;

    public CommonModule_ProvideUserFactory(CommonModule module, Provider<ContentSubscriptionsDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static CommonModule_ProvideUserFactory create(CommonModule module, Provider<ContentSubscriptionsDependencies> dependenciesProvider) {
        return new CommonModule_ProvideUserFactory(module, dependenciesProvider);
    }

    public static ContentSubscriptionsApi provideContentSubscriptionsApi(CommonModule module, ContentSubscriptionsDependencies dependencies) {
        // A null from the module becomes a NullPointerException here, before any consumer sees it.
        return Preconditions.checkNotNullFromProvides(module.provideContentSubscriptionsApi(dependencies));
    }

    @Override
    public ContentSubscriptionsApi get() {
        // Nothing is cached in this class, so every call reaches the module.
        return provideContentSubscriptionsApi(module, dependenciesProvider.get());
    }
}
