/*
 * Calls the module's provideTagMatchesAnalytics with the AnalyticsTracker taken from its provider
 * and returns the result as a ClubMatchesAnalyticsTracker. It throws NullPointerException if the
 * module returns null. The tracker type lives in the tag matches feature package, not in this one.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.ClubMatchesAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that wraps the shared AnalyticsTracker in a ClubMatchesAnalyticsTracker for this screen.
 */
public final class TagMatchesAnalyticsFactory implements Factory {
    private final ClubMatchesModule module;
    /**
     * Raw provider; get() casts its value to AnalyticsTracker.
     */
    private final Provider analyticsProvider;

    public TagMatchesAnalyticsFactory(ClubMatchesModule clubMatchesModule, Provider analyticsProvider) {
        this.module = clubMatchesModule;
        this.analyticsProvider = analyticsProvider;
    }

    public static TagMatchesAnalyticsFactory create(ClubMatchesModule clubMatchesModule, Provider analyticsProvider) {
        return new TagMatchesAnalyticsFactory(clubMatchesModule, analyticsProvider);
    }

    /**
     * Static form for callers that already hold an AnalyticsTracker, with the same null check as
     * get().
     */
    public static ClubMatchesAnalyticsTracker provideTagAnalytics(ClubMatchesModule clubMatchesModule, AnalyticsTracker analyticsTracker) {
        return (ClubMatchesAnalyticsTracker) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideTagMatchesAnalytics(analyticsTracker));
    }

    @Override
    public ClubMatchesAnalyticsTracker get() {
        // Each call reads the provider and calls the module again.
        return provideTagAnalytics(module, (AnalyticsTracker) analyticsProvider.get());
    }
}
