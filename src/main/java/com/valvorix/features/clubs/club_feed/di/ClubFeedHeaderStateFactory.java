/*
 * Supplies ClubFeedHeaderState by passing a MatchShortTeaserMapper to
 * ClubFeedModule.provideClubFeedHeaderState. get() reads the mapper provider first, then calls the
 * module through the static provideHeaderState, which throws NullPointerException if the module
 * returns null. Each get builds a new result.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserMapper;
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubFeedHeaderStateFactory
implements Factory {
    private final Provider matchesMapperProvider;
    private final ClubFeedModule component;

    public ClubFeedHeaderStateFactory(ClubFeedModule clubFeedModule, Provider matchesMapperProvider) {
        this.component = clubFeedModule;
        this.matchesMapperProvider = matchesMapperProvider;
    }

    public static ClubFeedHeaderState provideHeaderState(ClubFeedModule clubFeedModule, MatchShortTeaserMapper matchesMapper) {
        return (ClubFeedHeaderState)Preconditions.checkNotNullFromProvides(clubFeedModule.provideClubFeedHeaderState(matchesMapper));
    }

    public static ClubFeedHeaderStateFactory create(ClubFeedModule clubFeedModule, Provider matchesMapperProvider) {
        return new ClubFeedHeaderStateFactory(clubFeedModule, matchesMapperProvider);
    }

    @Override
    public ClubFeedHeaderState get() {
        // The provider is raw, so it must yield a MatchShortTeaserMapper, the type
        // ClubFeedMatchesMapperFactory supplies; any other object throws ClassCastException here
        // before the module is called.
        return ClubFeedHeaderStateFactory.provideHeaderState(this.component, (MatchShortTeaserMapper)this.matchesMapperProvider.get());
    }
}
