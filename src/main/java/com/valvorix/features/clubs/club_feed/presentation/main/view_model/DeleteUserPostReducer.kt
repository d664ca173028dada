/*
 * Adapts the view model's deleteUserPost reducer to Orbit's reduce signature. It binds the post id
 * up front and takes the current state from the context.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DeleteUserPostReducer(private val viewModel: ClubFeedMainViewModel, private val id: String) {

    fun reduceDeleteUserPost(reduce: SimpleContext<ClubFeedMainState>): ClubFeedMainState {
        return viewModel.reducer.deleteUserPost(reduce.state, id)
    }
}
