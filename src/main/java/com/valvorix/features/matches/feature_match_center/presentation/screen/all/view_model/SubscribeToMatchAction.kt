/*
 * Subscribes the all-matches screen to the match id given at construction. It first reduces the
 * state through stateReducer.addSubscription. It then sends a DomainEvent2 named
 * "subscribed_to_match" with that id through the view model's event mediator.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent2
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SubscribeToMatchAction(
    private val intent: SimpleSyntax<AllMatchesState, AllMatchesSideEffect>,
    private val viewModel: AllMatchesViewModel,
    private val matchId: String,
) {
    // The flag passed in is not used; the state is updated and the event sent regardless.
    suspend operator fun invoke(subscribed: Boolean) {
        intent.reduce { reduceSubscribeToMatch(viewModel, matchId, this) }
        // Sent only after reduce returns, so the subscription is already in the state when the
        // event goes out; if send fails, that state change stays.
        viewModel.eventMediator.send(DomainEvent2("subscribed_to_match", matchId))
    }

    /**
     * Passes the constructor's String id unchanged, whereas the collectors run event.matchId
     * through cast() first.
     */
    private fun reduceSubscribeToMatch(
        viewModel: AllMatchesViewModel,
        matchId: String,
        context: SimpleContext<AllMatchesState>,
    ) = viewModel.stateReducer.addSubscription(
        currentState = context.state,
        matchId = matchId
    )
}
