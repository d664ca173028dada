/*
 * Reduce function for a subscription toggle on one match. It passes the current state and the
 * captured matchId to screenStateReducer.subscriptionToggled and returns the result.
 * ClubMatchesViewModelSubscriptionClick runs it before the update step.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubMatchesViewModelSubscriptionToggledReducer(
    private val model: ClubMatchesViewModel,
    private val matchId: String,
) : (SimpleContext<ClubMatchesState>) -> ClubMatchesState {
    override fun invoke(reduce: SimpleContext<ClubMatchesState>): ClubMatchesState = model.screenStateReducer.subscriptionToggled(
        state = reduce.state,
        matchId = matchId,
    )
}
