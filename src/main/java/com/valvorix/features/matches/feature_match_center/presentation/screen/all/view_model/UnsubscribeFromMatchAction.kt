/*
 * Unsubscribes the all-matches screen from the match id given at construction. It first reduces
 * the state through stateReducer.removeSubscription. It then sends a DomainEvent2 named
 * "unsubscribed_to_match" with the same id through the view model's event mediator.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent2
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class UnsubscribeFromMatchAction(
    private val intent: SimpleSyntax<AllMatchesState, AllMatchesSideEffect>,
    private val viewModel: AllMatchesViewModel,
    private val matchId: String,
) {
    // The flag passed in is not used; the state is updated and the event sent regardless.
    suspend operator fun invoke(subscribed: Boolean) {
        intent.reduce { reduceUnsubscribeFromMatch(viewModel, matchId, this) }
        // The event follows the reduce, so the removal is already applied when listeners receive
        // it; a failing send does not undo it.
        viewModel.eventMediator.send(DomainEvent2("unsubscribed_to_match", matchId))
    }

    /**
     * Uses the stored matchId directly, without the cast() step the collectors apply to event ids.
     */
    private fun reduceUnsubscribeFromMatch(
        viewModel: AllMatchesViewModel,
        matchId: String,
        context: SimpleContext<AllMatchesState>,
    ) = viewModel.stateReducer.removeSubscription(
        currentState = context.state,
        matchId = matchId
    )
}
