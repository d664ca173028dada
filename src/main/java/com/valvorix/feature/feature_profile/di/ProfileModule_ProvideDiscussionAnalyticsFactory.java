/*
 * Supplies an AnalyticsInteractor built by ProfileModule.provideDiscussionAnalytics from an
 * AnalyticsTracker. The tracker is fetched from its provider on each get(), and the module's
 * result is checked for null before it is returned.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideDiscussionAnalyticsFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor> {
    private final ProfileModule module;
    /**
     * Provides the AnalyticsTracker passed as the only argument to the module method.
     */
    private final Provider<com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker> analyticsProvider;

    public ProfileModule_ProvideDiscussionAnalyticsFactory(ProfileModule module, Provider<com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor get() {
        return provideDiscussionAnalytics(module, analyticsProvider.get());
    }

    public static ProfileModule_ProvideDiscussionAnalyticsFactory create(ProfileModule module, Provider<com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker> analyticsProvider) {
        // Only stores the module and the provider; nothing is resolved until get() is called.
        return new ProfileModule_ProvideDiscussionAnalyticsFactory(module, analyticsProvider);
    }

    public static com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor provideDiscussionAnalytics(ProfileModule instance, com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker analytics) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideDiscussionAnalytics(analytics));
    }
}
