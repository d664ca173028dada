/*
 * Dagger factory for the AnalyticsTracker binding. It keeps the module and three providers. On
 * each get it pulls a scope provider, a sender and a store and passes them to the module method.
 * Nothing is cached, so every get yields a new tracker.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsSender;
import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AnalyticsTracker from AnalyticsModule.provideAnalyticsRepository.
 */
public final class AnalyticsModule_ProvideAnalyticsRepositoryFactory implements Factory<AnalyticsTracker> {
    private final AnalyticsModule module;
    /**
     * The providers are asked only inside get, so the dependencies are fetched at each request and
     * not at construction.
     */
    private final Provider<CoroutineScopeProvider> scopeProviderProvider;
    private final Provider<AnalyticsSender> trackerProvider;
    private final Provider<AnalyticsStore> storeProvider;

    public AnalyticsModule_ProvideAnalyticsRepositoryFactory(AnalyticsModule module, Provider<CoroutineScopeProvider> scopeProviderProvider, Provider<AnalyticsSender> trackerProvider, Provider<AnalyticsStore> storeProvider) {
        this.module = module;
        this.scopeProviderProvider = scopeProviderProvider;
        this.trackerProvider = trackerProvider;
        this.storeProvider = storeProvider;
    }

    public static AnalyticsModule_ProvideAnalyticsRepositoryFactory create(AnalyticsModule module, Provider<CoroutineScopeProvider> scopeProviderProvider, Provider<AnalyticsSender> trackerProvider, Provider<AnalyticsStore> storeProvider) {
        return new AnalyticsModule_ProvideAnalyticsRepositoryFactory(module, scopeProviderProvider, trackerProvider, storeProvider);
    }

    /**
     * The static form lets callers that already hold the dependencies skip the providers.
     */
    public static AnalyticsTracker provideAnalyticsRepository(AnalyticsModule module, CoroutineScopeProvider scopeProvider, AnalyticsSender tracker, AnalyticsStore store) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(module.provideAnalyticsRepository(scopeProvider, tracker, store));
    }

    @Override
    public AnalyticsTracker get() {
        // Arguments are fetched in parameter order: scope provider, then sender, then store.
        return provideAnalyticsRepository(module, scopeProviderProvider.get(), trackerProvider.get(), storeProvider.get());
    }
}
