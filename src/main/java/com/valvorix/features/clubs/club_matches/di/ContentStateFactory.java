/*
 * Supplies a ClubMatchesFilterReducer by passing DateUtils and a FilterStateSynchronizer, taken
 * from two providers, to the module's provideMatchesState and rejecting a null result. get()
 * repeats this on every call, with no caching of its own.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_utils.date.DateUtils;
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterReducer;
import com.valvorix.features.clubs.club_matches.presentation.screen.state.FilterStateSynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentStateFactory implements Factory {
    private final ClubMatchesModule module;
    private final Provider dateProvider;
    /**
     * Despite its name this supplies the FilterStateSynchronizer, not a state object; get() casts
     * its value to that type.
     */
    private final Provider stateProvider;

    public ContentStateFactory(
            ClubMatchesModule clubMatchesModule,
            Provider dateProvider,
            Provider stateProvider
    ) {
        this.module = clubMatchesModule;
        this.dateProvider = dateProvider;
        this.stateProvider = stateProvider;
    }

    public static ContentStateFactory create(
            ClubMatchesModule clubMatchesModule,
            Provider dateProvider,
            Provider stateProvider
    ) {
        return new ContentStateFactory(clubMatchesModule, dateProvider, stateProvider);
    }

    public static ClubMatchesFilterReducer provideContentState(
            ClubMatchesModule clubMatchesModule,
            DateUtils dateUtils,
            FilterStateSynchronizer filterStateSynchronizer
    ) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // null reducer never reaches callers.
        return (ClubMatchesFilterReducer) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideMatchesState(dateUtils, filterStateSynchronizer));
    }

    @Override
    public ClubMatchesFilterReducer get() {
        // Argument order matters: date utilities first, synchronizer second, matching
        // provideMatchesState.
        return provideContentState(
                module,
                (DateUtils) dateProvider.get(),
                (FilterStateSynchronizer) stateProvider.get()
        );
    }
}
