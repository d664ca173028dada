/*
 * Removes one match id from the state's subscribedMatchIds. OnSubscriptionClick runs this when the
 * subscription update fails, so the match can be clicked again.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OnSubscriptionClickRemoveMatch(private val intent: SimpleSyntax<ClubMatchesState, *>, private val matchId: String) {
    suspend operator fun invoke() {
        intent.state.subscribedMatchIds.remove(matchId)
    }
}
