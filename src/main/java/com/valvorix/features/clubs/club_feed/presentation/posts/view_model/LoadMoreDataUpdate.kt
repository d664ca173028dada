/*
 * Wraps the view model's reducer so that a caller holding only an Orbit SimpleContext can build
 * the loading-more state from that context's current state.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadMoreDataUpdate(
    private val viewModel: ClubFeedPostsViewModel,
) {

    fun applyLoadingMore(scope: SimpleContext<ClubFeedPostsScreenState>): ClubFeedPostsScreenState =
        with(viewModel.reducer) {
            applyLoadingMore(scope.state)
        }
}
