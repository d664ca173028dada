package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Orbit reducer that turns the subscription-change loading flag on, built from the current state so
 * other screen fields are kept by the state reducer.
 */
internal class SetSubscribedStatus(
    private val viewModel: MatchViewModel,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {
    override fun invoke(context: SimpleContext<MatchScreenState>): MatchScreenState = viewModel.stateReducer.withSubscriptionStatusLoading(
        isLoading = true,
        state = context.state,
    )
}
