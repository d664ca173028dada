package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Orbit reducer that turns the subscription-change loading flag off, reading the current state at
 * reduce time rather than at construction.
 */
internal class SetUnsubscribedStatus(
    private val viewModel: MatchViewModel,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {
    override fun invoke(context: SimpleContext<MatchScreenState>): MatchScreenState = viewModel.stateReducer.withSubscriptionStatusLoading(
        isLoading = false,
        state = context.state,
    )
}
