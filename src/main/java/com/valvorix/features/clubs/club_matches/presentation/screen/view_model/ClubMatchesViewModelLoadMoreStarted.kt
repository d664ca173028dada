/*
 * Reduce function that marks the start of a load-more request. It gives the current state to
 * screenStateReducer.loadMoreStarted and returns the result. Being a plain state function, it can
 * be passed straight to Orbit's reduce.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubMatchesViewModelLoadMoreStarted(
    private val model: ClubMatchesViewModel,
) : (SimpleContext<ClubMatchesState>) -> ClubMatchesState {
    override fun invoke(reduce: SimpleContext<ClubMatchesState>): ClubMatchesState = model.screenStateReducer.loadMoreStarted(
        state = reduce.state,
    )
}
