package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.TagMatchesAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that wraps the shared AnalyticsTracker in a TagMatchesAnalytics for this screen.
 */
public final class TagMatchesAnalyticsFactory implements Factory {
    private final ClubMatchesModule module;
    private final Provider analyticsProvider;

    public TagMatchesAnalyticsFactory(ClubMatchesModule clubMatchesModule, Provider analyticsProvider) {
        this.module = clubMatchesModule;
        this.analyticsProvider = analyticsProvider;
    }

    public static TagMatchesAnalyticsFactory create(ClubMatchesModule clubMatchesModule, Provider analyticsProvider) {
        return new TagMatchesAnalyticsFactory(clubMatchesModule, analyticsProvider);
    }

    /**
     * The tracker comes from ClubMatchesDependencies; a null result from the module throws.
     */
    public static TagMatchesAnalytics provideTagAnalytics(ClubMatchesModule clubMatchesModule, AnalyticsTracker analyticsTracker) {
        return (TagMatchesAnalytics) Preconditions.checkNotNullFromProvides(clubMatchesModule.createTagAnalytics(analyticsTracker));
    }

    @Override
    public TagMatchesAnalytics get() {
        return provideTagAnalytics(module, (AnalyticsTracker) analyticsProvider.get());
    }
}
