/*
 * Supplies ClubFeedPostsMapper by passing a ResourceManager to
 * ClubFeedModule.provideClubFeedPostsUIMapper. get() resolves the resource manager provider, then
 * calls the module through the static providePostsMapper, which throws NullPointerException if the
 * module returns null.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.ClubFeedPostsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubFeedPostsMapperFactory
implements Factory {
    private final Provider resourceManagerProvider;
    private final ClubFeedModule component;

    public ClubFeedPostsMapperFactory(ClubFeedModule clubFeedModule, Provider resourceManagerProvider) {
        this.component = clubFeedModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static ClubFeedPostsMapperFactory create(ClubFeedModule clubFeedModule, Provider resourceManagerProvider) {
        return new ClubFeedPostsMapperFactory(clubFeedModule, resourceManagerProvider);
    }

    public static ClubFeedPostsMapper providePostsMapper(ClubFeedModule clubFeedModule, ResourceManager resourceManager) {
        return (ClubFeedPostsMapper)Preconditions.checkNotNullFromProvides(clubFeedModule.provideClubFeedPostsUIMapper(resourceManager));
    }

    @Override
    public ClubFeedPostsMapper get() {
        // Runs the whole chain on every call, so each get yields the module's result anew; a
        // provider yielding anything but a ResourceManager throws ClassCastException.
        return ClubFeedPostsMapperFactory.providePostsMapper(this.component, (ResourceManager)this.resourceManagerProvider.get());
    }
}
