/*
 * Orbit reducer with no input of its own. It passes the current screen state to the state
 * reducer's expandBroadcast and returns that result as the new state.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ShowMoreBroadcastReducer(
    private val model: MatchViewModel,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {
    override fun invoke(reduce: SimpleContext<MatchScreenState>): MatchScreenState = with(model.stateReducer) {
        val state = reduce.state
        expandBroadcast(state)
    }
}
