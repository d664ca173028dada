/*
 * Builds a ClubMatchesItemsMapper on each get() call. It pulls a TagMatchesFiltersUIMapper and a
 * MatchTeaserMapper from two providers and passes them, with the module, to the module's
 * provideTagMatchesUIMapper.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesItemsMapper;
import com.valvorix.features.clubs.club_matches.presentation.mapper.TagMatchesFiltersUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ClubMatchesItemsMapper, which combines the feed view-model factory and the teaser
 * mapper.
 */
public final class ClubMatchesMapperFactory implements Factory {
    private final ClubMatchesModule module;
    /**
     * Raw Provider whose value get() casts to TagMatchesFiltersUIMapper; a provider of another
     * type fails with ClassCastException at that cast.
     */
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

    /**
     * Same as calling the constructor with the same three arguments.
     */
    public static ClubMatchesMapperFactory create(
            ClubMatchesModule clubMatchesModule,
            Provider presentationMapperProvider,
            Provider matchesMapperProvider
    ) {
        return new ClubMatchesMapperFactory(clubMatchesModule, presentationMapperProvider, matchesMapperProvider);
    }

    /**
     * Usable without a factory instance; checkNotNullFromProvides throws NullPointerException if
     * the module method returns null, so callers never receive a null mapper.
     */
    public static ClubMatchesItemsMapper provideClubMatchesMapper(
            ClubMatchesModule clubMatchesModule,
            TagMatchesFiltersUIMapper postsFeedViewModelFactory,
            MatchTeaserMapper matchTeaserMapper
    ) {
        return (ClubMatchesItemsMapper) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideTagMatchesUIMapper(postsFeedViewModelFactory, matchTeaserMapper));
    }

    @Override
    public ClubMatchesItemsMapper get() {
        // No caching happens here, so each call asks both providers again and calls the module
        // method again.
        return provideClubMatchesMapper(
                module,
                (TagMatchesFiltersUIMapper) presentationMapperProvider.get(),
                (MatchTeaserMapper) matchesMapperProvider.get()
        );
    }
}
