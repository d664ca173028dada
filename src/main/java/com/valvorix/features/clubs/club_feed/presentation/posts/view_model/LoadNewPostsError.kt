/*
 * Handles a failed post-page load by having the reducer turn the current screen state into its
 * load-error state.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun ClubFeedPostsViewModel.loadNewPostsError(
    error: Throwable,
    intent: SimpleSyntax<ClubFeedPostsScreenState, Nothing>,
) {
    intent.reduce { reducer.applyLoadError(state) }
}
