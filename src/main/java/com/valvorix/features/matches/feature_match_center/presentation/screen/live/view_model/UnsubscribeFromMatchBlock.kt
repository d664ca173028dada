/*
 * A suspend callback that marks the match id it was built with as unsubscribed in the live-matches
 * state, then sends that change through the view model's event mediator.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.event.DataEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class UnsubscribeFromMatchBlock(
    private val intent: SimpleSyntax<LiveMatchesState, *>,
    private val model: LiveMatchesViewModel,
    private val matchId: String
) : suspend ((Boolean) -> Unit) {
    override suspend fun invoke(newState: Boolean) {
        intent.reduce {
            model.stateReducer.setUnsubscribedToMatch(state, matchId)
        }
        // This runs only after the reduce returns, so the local state already shows the removal
        // when the event goes out.
        model.eventMediator.sendEvent(DataEvent("unsubscribed_to_match", matchId))
    }
}
