/*
 * Builds a TagMatchesFiltersUIMapper from a ResourceManager by calling the module's
 * provideTeamMatchesFiltersUIMapper on each get(), failing with NullPointerException if the module
 * returns null.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.clubs.club_matches.presentation.mapper.TagMatchesFiltersUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for TagMatchesFiltersUIMapper; despite the name, it provides that type and not a
 * mapper.
 */
public final class MatchesPresentationMapperFactory implements Factory {
    private final ClubMatchesModule module;
    /**
     * Raw provider; get() casts its value to ResourceManager, so a provider of another type fails
     * there with ClassCastException.
     */
    private final Provider resourceManagerProvider;

    public MatchesPresentationMapperFactory(ClubMatchesModule clubMatchesModule, Provider resourceManagerProvider) {
        this.module = clubMatchesModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static MatchesPresentationMapperFactory create(ClubMatchesModule clubMatchesModule, Provider resourceManagerProvider) {
        return new MatchesPresentationMapperFactory(clubMatchesModule, resourceManagerProvider);
    }

    /**
     * Static form for use when a ResourceManager is already at hand; ClubMatchesMapperFactory
     * takes this mapper type as its first input.
     */
    public static TagMatchesFiltersUIMapper provideMatchesPresentationMapper(ClubMatchesModule clubMatchesModule, ResourceManager resourceManager) {
        return (TagMatchesFiltersUIMapper) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideTeamMatchesFiltersUIMapper(resourceManager));
    }

    @Override
    public TagMatchesFiltersUIMapper get() {
        return provideMatchesPresentationMapper(module, (ResourceManager) resourceManagerProvider.get());
    }
}
