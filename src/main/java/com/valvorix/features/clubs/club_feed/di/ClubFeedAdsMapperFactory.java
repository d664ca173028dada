/*
 * Supplies AdsBookmakersListMapper from ClubFeedModule.provideAdBookmakersWidgetUIMapper, with no
 * other inputs. get() and the static provideAdsMapper call the module every time, so nothing is
 * cached, and a null from the module throws NullPointerException via checkNotNullFromProvides.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.ads.AdsBookmakersListMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubFeedAdsMapperFactory
implements Factory {
    private final ClubFeedModule component;

    public ClubFeedAdsMapperFactory(ClubFeedModule clubFeedModule) {
        this.component = clubFeedModule;
    }

    public static AdsBookmakersListMapper provideAdsMapper(ClubFeedModule clubFeedModule) {
        return (AdsBookmakersListMapper)Preconditions.checkNotNullFromProvides(clubFeedModule.provideAdBookmakersWidgetUIMapper());
    }

    public static ClubFeedAdsMapperFactory create(ClubFeedModule clubFeedModule) {
        return new ClubFeedAdsMapperFactory(clubFeedModule);
    }

    @Override
    public AdsBookmakersListMapper get() {
        return ClubFeedAdsMapperFactory.provideAdsMapper(this.component);
    }
}
