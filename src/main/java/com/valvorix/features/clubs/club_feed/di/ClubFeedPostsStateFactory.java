/*
 * Supplies ClubFeedPostsState by passing a ClubFeedPostsMapper to
 * ClubFeedModule.provideClubFeedPostsState. get() resolves the posts mapper provider, then calls
 * the module through the static providePostsState, which throws NullPointerException on a null
 * result.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.ClubFeedPostsMapper;
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubFeedPostsStateFactory
implements Factory {
    private final Provider postsMapperProvider;
    private final ClubFeedModule component;

    public ClubFeedPostsStateFactory(ClubFeedModule clubFeedModule, Provider postsMapperProvider) {
        this.component = clubFeedModule;
        this.postsMapperProvider = postsMapperProvider;
    }

    public static ClubFeedPostsState providePostsState(ClubFeedModule clubFeedModule, ClubFeedPostsMapper clubFeedPostsMapper) {
        return (ClubFeedPostsState)Preconditions.checkNotNullFromProvides(clubFeedModule.provideClubFeedPostsState(clubFeedPostsMapper));
    }

    public static ClubFeedPostsStateFactory create(ClubFeedModule clubFeedModule, Provider postsMapperProvider) {
        return new ClubFeedPostsStateFactory(clubFeedModule, postsMapperProvider);
    }

    @Override
    public ClubFeedPostsState get() {
        // The cast needs a ClubFeedPostsMapper, the type ClubFeedPostsMapperFactory supplies; any
        // other object throws ClassCastException before the module is called.
        return ClubFeedPostsStateFactory.providePostsState(this.component, (ClubFeedPostsMapper)this.postsMapperProvider.get());
    }
}
