/*
 * Dagger factory for the table feature's AnalyticsInteractor: get pulls an AnalyticsTracker from
 * its provider and passes it, with the module, to provideTableAnalytics, which calls the module
 * and throws NullPointerException if the module returns null.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics.AnalyticsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableAnalyticsFactory implements Factory {
    private final Provider analyticsProvider;

    private final FeatureTagTableModule module;

    public TableAnalyticsFactory(FeatureTagTableModule featureTagTableModule, Provider analyticsProvider) {
        this.module = featureTagTableModule;
        this.analyticsProvider = analyticsProvider;
    }

    public static TableAnalyticsFactory create(FeatureTagTableModule featureTagTableModule, Provider analyticsProvider) {
        return new TableAnalyticsFactory(featureTagTableModule, analyticsProvider);
    }

    public static AnalyticsInteractor provideTableAnalytics(FeatureTagTableModule featureTagTableModule, AnalyticsTracker analyticsTracker) {
        return (AnalyticsInteractor) Preconditions.checkNotNullFromProvides(featureTagTableModule.provideAnalyticsInteractor(analyticsTracker));
    }

    @Override
    public AnalyticsInteractor get() {
        // Unscoped: each call reads the tracker provider again and asks the module again; the cast
        // fails with ClassCastException if the provider yields another type.
        return provideTableAnalytics(this.module, (AnalyticsTracker) this.analyticsProvider.get());
    }
}
