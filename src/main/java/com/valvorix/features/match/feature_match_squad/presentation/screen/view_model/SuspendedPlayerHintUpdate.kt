/*
 * Stores the given boolean as the suspended hint value in the screen state through the view
 * model's reducer.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchSquadState, *>.updateSuspendedHint(model: MatchSquadViewModel, hint: Boolean) {
    reduce {
        // Writes either value without first comparing it with the current state.
        model.screenStateReducer.withSuspendedHint(state = state, value = hint)
    }
}
