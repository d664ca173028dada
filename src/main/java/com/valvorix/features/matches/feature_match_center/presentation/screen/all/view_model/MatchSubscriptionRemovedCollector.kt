/*
 * Removes a match subscription from the all-matches screen state whenever a DomainEvent2 is
 * emitted to this collector. Each such event runs one Orbit reduce on the held intent. That reduce
 * replaces the state with stateReducer.removeSubscription applied to the event's match id. Any
 * other DomainEvent type passes without effect.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.DomainEvent2
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchSubscriptionRemovedCollector(
    private val intent: SimpleSyntax<AllMatchesState, AllMatchesSideEffect>,
    private val viewModel: AllMatchesViewModel,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        // The is-check filters and smart-casts in one step; non-DomainEvent2 values never reach
        // the reducer.
        if (value is DomainEvent2) intent.reduce { reduceMatchSubscriptionRemoved(viewModel, value, this) }
    }

    /**
     * Called from within reduce, so context.state is current and the returned state is what Orbit
     * stores.
     */
    private fun reduceMatchSubscriptionRemoved(
        viewModel: AllMatchesViewModel,
        event: DomainEvent2,
        context: SimpleContext<AllMatchesState>,
    ) = viewModel.stateReducer.removeSubscription(
        currentState = context.state,
        matchId = event.matchId.cast()
    )

}
