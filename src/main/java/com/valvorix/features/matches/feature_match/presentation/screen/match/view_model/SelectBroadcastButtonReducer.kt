/*
 * Orbit reducer for a broadcast button selection. It hands the current screen state and the chosen
 * button to the state reducer and returns the new state that withBroadcastButton builds.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.features.matches.feature_match.domain.model.BroadcastButton
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SelectBroadcastButtonReducer(
    private val model: MatchViewModel,
    private val button: BroadcastButton,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {
    override fun invoke(reduce: SimpleContext<MatchScreenState>): MatchScreenState = with(model.stateReducer) {
        val state = reduce.state
        withBroadcastButton(state, button)
    }
}
