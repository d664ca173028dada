/*
 * Orbit reducer that writes a subscription result into the screen state through the view model's
 * state reducer.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UpdateSubscriptionStatus(
    private val viewModel: MatchViewModel,
    private val result: OperationResult<Boolean>,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {
    /**
     * The result is cast to Success without a check, so only a success may be passed in; any other
     * result throws ClassCastException at reduce time.
     */
    override fun invoke(context: SimpleContext<MatchScreenState>): MatchScreenState = viewModel.stateReducer.updateSubscriptionState(
        isSubscribed = (result as OperationResult.Success<Boolean>).value,
        state = context.state,
    )
}
