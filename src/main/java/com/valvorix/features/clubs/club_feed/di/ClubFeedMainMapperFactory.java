/*
 * Supplies ClubFeedMainUIMapper by passing an AdsBookmakersListMapper to
 * ClubFeedModule.provideClubFeedMainUIMapper. get() resolves the ads mapper provider, then calls
 * the module through the static provideMainMapper, which throws NullPointerException on a null
 * result. Nothing is cached between calls.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.ads.AdsBookmakersListMapper;
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.ClubFeedMainUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubFeedMainMapperFactory
implements Factory {
    private final Provider adsMapperProvider;
    private final ClubFeedModule component;

    public ClubFeedMainMapperFactory(ClubFeedModule clubFeedModule, Provider adsMapperProvider) {
        this.component = clubFeedModule;
        this.adsMapperProvider = adsMapperProvider;
    }

    public static ClubFeedMainMapperFactory create(ClubFeedModule clubFeedModule, Provider adsMapperProvider) {
        return new ClubFeedMainMapperFactory(clubFeedModule, adsMapperProvider);
    }

    public static ClubFeedMainUIMapper provideMainMapper(ClubFeedModule clubFeedModule, AdsBookmakersListMapper adsBookmakersListMapper) {
        return (ClubFeedMainUIMapper)Preconditions.checkNotNullFromProvides(clubFeedModule.provideClubFeedMainUIMapper(adsBookmakersListMapper));
    }

    @Override
    public ClubFeedMainUIMapper get() {
        // The cast needs an AdsBookmakersListMapper, the type ClubFeedAdsMapperFactory supplies; a
        // different object throws ClassCastException before the module is reached.
        return ClubFeedMainMapperFactory.provideMainMapper(this.component, (AdsBookmakersListMapper)this.adsMapperProvider.get());
    }
}
