/*
 * Supplies MatchShortTeaserMapper by passing a ResourceManager to
 * ClubFeedModule.provideMatchShortTeaserUIMapper. get() resolves the resource manager provider,
 * then calls the module through the static provideMatchesMapper, which throws NullPointerException
 * if the module returns null.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubFeedMatchesMapperFactory
implements Factory {
    private final Provider resourceManagerProvider;
    private final ClubFeedModule component;

    public ClubFeedMatchesMapperFactory(ClubFeedModule clubFeedModule, Provider resourceManagerProvider) {
        this.component = clubFeedModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static ClubFeedMatchesMapperFactory create(ClubFeedModule clubFeedModule, Provider resourceManagerProvider) {
        return new ClubFeedMatchesMapperFactory(clubFeedModule, resourceManagerProvider);
    }

    public static MatchShortTeaserMapper provideMatchesMapper(ClubFeedModule clubFeedModule, ResourceManager resourceManager) {
        return (MatchShortTeaserMapper)Preconditions.checkNotNullFromProvides(clubFeedModule.provideMatchShortTeaserUIMapper(resourceManager));
    }

    @Override
    public MatchShortTeaserMapper get() {
        // The ResourceManager is resolved on every get, so the mapper is rebuilt each time; the
        // raw provider must yield a ResourceManager or the cast throws ClassCastException.
        return ClubFeedMatchesMapperFactory.provideMatchesMapper(this.component, (ResourceManager)this.resourceManagerProvider.get());
    }
}
