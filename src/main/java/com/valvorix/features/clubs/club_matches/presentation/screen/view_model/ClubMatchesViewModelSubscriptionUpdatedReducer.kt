/*
 * Reduce function that runs after a subscription toggle. It passes only the current state to
 * screenStateReducer.subscriptionUpdated and returns the result as the new state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubMatchesViewModelSubscriptionUpdatedReducer(
    private val model: ClubMatchesViewModel,
) : (SimpleContext<ClubMatchesState>) -> ClubMatchesState {
    override fun invoke(reduce: SimpleContext<ClubMatchesState>): ClubMatchesState = model.screenStateReducer.subscriptionUpdated(
        state = reduce.state,
    )
}
