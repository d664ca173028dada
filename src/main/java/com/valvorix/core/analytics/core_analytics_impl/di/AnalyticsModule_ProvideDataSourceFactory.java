/*
 * Dagger factory for the AnalyticsStore binding. Each get fetches the context and builds a new
 * store through the module.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;
import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AnalyticsStore from AnalyticsModule.provideDataSource.
 */
public final class AnalyticsModule_ProvideDataSourceFactory implements Factory<AnalyticsStore> {
    private final AnalyticsModule module;
    /**
     * Read only in get, never in the constructor.
     */
    private final Provider<Context> contextProvider;

    public AnalyticsModule_ProvideDataSourceFactory(AnalyticsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * create and the constructor are interchangeable; both only store their arguments.
     */
    public static AnalyticsModule_ProvideDataSourceFactory create(AnalyticsModule module, Provider<Context> contextProvider) {
        return new AnalyticsModule_ProvideDataSourceFactory(module, contextProvider);
    }

    public static AnalyticsStore provideDataSource(AnalyticsModule module, Context context) {
        // A null store from the module raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideDataSource(context));
    }

    @Override
    public AnalyticsStore get() {
        return provideDataSource(module, contextProvider.get());
    }
}
