/*
 * Handles a successful user-post deletion. It runs an Orbit reduce that replaces the feed state
 * with the view model's reducer output for the id fixed at construction.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DeleteUserPostIntent(
    private val intent: SimpleSyntax<ClubFeedMainState, ClubFeedEffect>,
    private val viewModel: ClubFeedMainViewModel,
    private val id: String
) {

    suspend operator fun invoke(s: String) {
        // A new reducer is built on each call. Its method reference goes to reduce, which supplies
        // the current state.
        intent.reduce(DeleteUserPostReducer(viewModel, id)::reduceDeleteUserPost)
    }
}
