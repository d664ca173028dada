package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesMapper;
import com.valvorix.features.clubs.club_matches.presentation.mapper.PostsFeedViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ClubMatchesMapper, which combines the feed view-model factory and the teaser
 * mapper.
 */
public final class ClubMatchesMapperFactory implements Factory {
    private final ClubMatchesModule module;
    private final Provider presentationMapperProvider;
    private final Provider matchesMapperProvider;

    public ClubMatchesMapperFactory(
            ClubMatchesModule clubMatchesModule,
            Provider presentationMapperProvider,
            Provider matchesMapperProvider
    ) {
        this.module = clubMatchesModule;
        this.presentationMapperProvider = presentationMapperProvider;
        this.matchesMapperProvider = matchesMapperProvider;
    }

    public static ClubMatchesMapperFactory create(
            ClubMatchesModule clubMatchesModule,
            Provider presentationMapperProvider,
            Provider matchesMapperProvider
    ) {
        return new ClubMatchesMapperFactory(clubMatchesModule, presentationMapperProvider, matchesMapperProvider);
    }

    /**
     * The two providers give different types; passing them to create in the other order would fail
     * with a ClassCastException at get time.
     */
    public static ClubMatchesMapper provideClubMatchesMapper(
            ClubMatchesModule clubMatchesModule,
            PostsFeedViewModelFactory postsFeedViewModelFactory,
            MatchTeaserMapper matchTeaserMapper
    ) {
        return (ClubMatchesMapper) Preconditions.checkNotNullFromProvides(clubMatchesModule.createClubMatchesMapper(postsFeedViewModelFactory, matchTeaserMapper));
    }

    @Override
    public ClubMatchesMapper get() {
        return provideClubMatchesMapper(
                module,
                (PostsFeedViewModelFactory) presentationMapperProvider.get(),
                (MatchTeaserMapper) matchesMapperProvider.get()
        );
    }
}
