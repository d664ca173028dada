/*
 * Handles a subscription click for one match by running two Orbit reduce steps in order. The first
 * is the toggle for matchId; the second is a general subscription update applied to the state the
 * toggle produced.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubMatchesViewModelSubscriptionClick(
    private val model: ClubMatchesViewModel,
    private val matchId: String,
) {
    suspend fun run(
        syntax: SimpleSyntax<ClubMatchesState, *>,
        isSubscribed: Boolean,
    ) {
        syntax.reduce(
            ClubMatchesViewModelSubscriptionToggledReducer(
                model = model,
                matchId = matchId,
            ),
        )
        // This step must come after the toggle so that subscriptionUpdated works on the toggled
        // state. Swapping the two steps would run the update on the state from before the toggle.
        syntax.reduce(
            ClubMatchesViewModelSubscriptionUpdatedReducer(
                model = model,
            ),
        )
    }
}
