package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesMapper;
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ScreenStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ScreenStateReducer, built on the ClubMatchesMapper.
 */
public final class MatchesScreenStateFactory implements Factory {
    private final ClubMatchesModule module;
    private final Provider mapperProvider;

    public MatchesScreenStateFactory(ClubMatchesModule clubMatchesModule, Provider mapperProvider) {
        this.module = clubMatchesModule;
        this.mapperProvider = mapperProvider;
    }

    public static MatchesScreenStateFactory create(ClubMatchesModule clubMatchesModule, Provider mapperProvider) {
        return new MatchesScreenStateFactory(clubMatchesModule, mapperProvider);
    }

    /**
     * A null from the module throws here rather than being injected.
     */
    public static ScreenStateReducer provideScreenStateReducer(ClubMatchesModule clubMatchesModule, ClubMatchesMapper clubMatchesMapper) {
        return (ScreenStateReducer) Preconditions.checkNotNullFromProvides(clubMatchesModule.createScreenStateReducer(clubMatchesMapper));
    }

    @Override
    public ScreenStateReducer get() {
        return provideScreenStateReducer(module, (ClubMatchesMapper) mapperProvider.get());
    }
}
