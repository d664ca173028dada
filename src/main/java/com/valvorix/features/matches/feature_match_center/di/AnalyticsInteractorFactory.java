/*
 * Supplies the AllMatchesAnalyticsInteractor by passing the AnalyticsTracker from
 * MatchCenterDependencies to MatchCenterModule.provideAllMatchesAnalyticsInteractor. The component
 * hands this one unscoped factory to the main presenter and to both view model factories, so each
 * resolution calls the module again.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.AllMatchesAnalyticsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsInteractorFactory implements Factory<AllMatchesAnalyticsInteractor> {
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final MatchCenterModule module;

    public AnalyticsInteractorFactory(MatchCenterModule module, Provider<AnalyticsTracker> provider) {
        this.module = module;
        this.analyticsProvider = provider;
    }

    public static AnalyticsInteractorFactory create(MatchCenterModule module, Provider<AnalyticsTracker> provider) {
        return new AnalyticsInteractorFactory(module, provider);
    }

    /**
     * Static form that get() uses; a null from the module becomes a NullPointerException via
     * checkNotNullFromProvides.
     */
    public static AllMatchesAnalyticsInteractor provideAnalyticsInteractor(MatchCenterModule module, AnalyticsTracker analyticsTracker) {
        return (AllMatchesAnalyticsInteractor) Preconditions.checkNotNullFromProvides(module.provideAllMatchesAnalyticsInteractor(analyticsTracker));
    }

    @Override // javax.inject.Provider
    public AllMatchesAnalyticsInteractor get() {
        // The tracker is fetched through the dependencies provider each time rather than cached in
        // this factory.
        return provideAnalyticsInteractor(this.module, this.analyticsProvider.get());
    }
}
