/*
 * Builds a ScreenStateReducer by taking a ClubMatchesItemsMapper from its provider and passing it
 * to the module's provideTagMatchesState, with a null result rejected.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesItemsMapper;
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ScreenStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ScreenStateReducer, built on the ClubMatchesItemsMapper.
 */
public final class MatchesScreenStateFactory implements Factory {
    private final ClubMatchesModule module;
    /**
     * Yields the ClubMatchesItemsMapper, the type ClubMatchesMapperFactory produces; get() casts
     * to that type.
     */
    private final Provider mapperProvider;

    public MatchesScreenStateFactory(ClubMatchesModule clubMatchesModule, Provider mapperProvider) {
        this.module = clubMatchesModule;
        this.mapperProvider = mapperProvider;
    }

    public static MatchesScreenStateFactory create(ClubMatchesModule clubMatchesModule, Provider mapperProvider) {
        return new MatchesScreenStateFactory(clubMatchesModule, mapperProvider);
    }

    public static ScreenStateReducer provideScreenStateReducer(ClubMatchesModule clubMatchesModule, ClubMatchesItemsMapper clubMatchesMapper) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException here
        // rather than a later failure in a caller.
        return (ScreenStateReducer) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideTagMatchesState(clubMatchesMapper));
    }

    @Override
    public ScreenStateReducer get() {
        // Each call re-reads the provider and calls the module method again.
        return provideScreenStateReducer(module, (ClubMatchesItemsMapper) mapperProvider.get());
    }
}
