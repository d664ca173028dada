/*
 * Orbit reducer that ignores the current state and returns a state built beforehand, so any
 * changes made between construction and reduce are overwritten.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReturnNewState(
    private val newState: MatchScreenState,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {
    override fun invoke(context: SimpleContext<MatchScreenState>): MatchScreenState = newState
}
