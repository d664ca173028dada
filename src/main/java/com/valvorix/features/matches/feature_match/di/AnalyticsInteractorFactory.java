/*
 * Builds an AnalyticsInteractor for dependency injection. get() pulls an AnalyticsTracker from the
 * stored provider and hands it to the module's provideAnalyticsInteractor through the static
 * helper.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.matches.feature_match.domain.interactor.analytics.AnalyticsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsInteractorFactory implements Factory {
    private final FeatureMatchModule module;

    /**
     * The Provider is raw, so only the cast in get() checks its type. It must yield an
     * AnalyticsTracker, or get() throws ClassCastException.
     */
    private final Provider analyticsApiProvider;

    public AnalyticsInteractorFactory(FeatureMatchModule module, Provider analyticsApiProvider) {
        this.module = module;
        this.analyticsApiProvider = analyticsApiProvider;
    }

    public static AnalyticsInteractorFactory create(FeatureMatchModule module, Provider analyticsApiProvider) {
        return new AnalyticsInteractorFactory(module, analyticsApiProvider);
    }

    /**
     * This is static, so a caller that already holds a tracker can skip the provider. A null from
     * the module throws NullPointerException instead of being returned.
     */
    public static AnalyticsInteractor provideAnalyticsInteractor(FeatureMatchModule module, AnalyticsTracker analyticsApi) {
        return Preconditions.checkNotNullFromProvides(module.provideAnalyticsInteractor(analyticsApi));
    }

    @Override
    public AnalyticsInteractor get() {
        // The factory keeps no instance, so each call asks the provider again and builds again
        // through the module.
        return provideAnalyticsInteractor(module, (AnalyticsTracker) analyticsApiProvider.get());
    }
}
