/*
 * Provides an AnalyticsInteractor by passing an AnalyticsTracker from its provider to
 * ProfileModule.provideProfileAnalytics. The tracker is looked up at get() time, and the module's
 * result is null-checked.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Keeps no instance, so every get() calls the module again with a newly requested tracker.
 */
public final class ProfileModule_ProvideProfileAnalyticsFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor> {
    private final ProfileModule module;
    /**
     * Despite its name, this field supplies an AnalyticsTracker, not the interactor.
     */
    private final Provider<com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker> analyticsProvider;

    public ProfileModule_ProvideProfileAnalyticsFactory(ProfileModule module, Provider<com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor get() {
        return provideProfileAnalytics(module, analyticsProvider.get());
    }

    public static ProfileModule_ProvideProfileAnalyticsFactory create(ProfileModule module, Provider<com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker> analyticsProvider) {
        return new ProfileModule_ProvideProfileAnalyticsFactory(module, analyticsProvider);
    }

    /**
     * Throws a NullPointerException when the module returns null.
     */
    public static com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor provideProfileAnalytics(ProfileModule instance, com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker analytics) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileAnalytics(analytics));
    }
}
