/*
 * Toggles a match's subscription to the opposite of currentState. The match id goes into the
 * state's subscribedMatchIds before the request, so a repeated click while the id is present
 * returns at once.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OnSubscriptionClick(
    private val matchId: String,
    private val model: ClubMatchesViewModel,
    private val currentState: Boolean,
) {
    suspend operator fun invoke(intent: SimpleSyntax<ClubMatchesState, *>) {
        if (intent.state.subscribedMatchIds.contains(matchId)) return
        intent.state.subscribedMatchIds.add(matchId)
        // The new value is the opposite of currentState, so true sends an unsubscribe and false
        // sends a subscribe.
        model
            .contentSubscriptionManager
            .updateSubscription(
                matchId,
                ContentType.MATCH,
                isSubscribed = !currentState,
            ).onSuccessSuspend {
                ReloadMatchesSubscriptionSuccess(intent, model, matchId)()
            }.onErrorSuspend {
                // On failure the id is taken out again so that a later click can retry.
                OnSubscriptionClickRemoveMatch(intent, matchId)()
            }
    }
}
