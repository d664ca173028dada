/*
 * Builds a MatchTeaserMapper from DateUtils and a ResourceManager via the module's
 * provideMatchTeaserUIMapper, rejecting a null result. Its output is the teaser mapper type that
 * ClubMatchesMapperFactory combines with the filters mapper.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_utils.date.DateUtils;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchesUiMapperFactory implements Factory {
    private final ClubMatchesModule module;
    /**
     * Supplies DateUtils; get() casts its value to that type, so a provider of anything else fails
     * with ClassCastException.
     */
    private final Provider dateProvider;
    private final Provider resourceManagerProvider;

    public MatchesUiMapperFactory(
            ClubMatchesModule clubMatchesModule,
            Provider dateProvider,
            Provider resourceManagerProvider
    ) {
        this.module = clubMatchesModule;
        this.dateProvider = dateProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static MatchesUiMapperFactory create(
            ClubMatchesModule clubMatchesModule,
            Provider dateProvider,
            Provider resourceManagerProvider
    ) {
        return new MatchesUiMapperFactory(clubMatchesModule, dateProvider, resourceManagerProvider);
    }

    public static MatchTeaserMapper provideMatchesMapper(
            ClubMatchesModule clubMatchesModule,
            DateUtils dateUtils,
            ResourceManager resourceManager
    ) {
        // Argument order is dates then resources, matching provideMatchTeaserUIMapper; a null from
        // the module becomes a NullPointerException here.
        return (MatchTeaserMapper) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideMatchTeaserUIMapper(dateUtils, resourceManager));
    }

    @Override
    public MatchTeaserMapper get() {
        // No value is kept between calls, so both providers are queried anew each time.
        return provideMatchesMapper(
                module,
                (DateUtils) dateProvider.get(),
                (ResourceManager) resourceManagerProvider.get()
        );
    }
}
