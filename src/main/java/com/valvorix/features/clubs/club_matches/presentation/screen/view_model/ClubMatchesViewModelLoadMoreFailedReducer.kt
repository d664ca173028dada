/*
 * Reduce function used after a load-more request fails. It passes only the current state to the
 * view model's screenStateReducer.loadMoreFailed and returns whatever that produces as the new
 * state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubMatchesViewModelLoadMoreFailedReducer(
    private val model: ClubMatchesViewModel,
) : (SimpleContext<ClubMatchesState>) -> ClubMatchesState {
    override fun invoke(reduce: SimpleContext<ClubMatchesState>): ClubMatchesState = model.screenStateReducer.loadMoreFailed(
        state = reduce.state,
    )
}
