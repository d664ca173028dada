/*
 * Switches the screen state to its load error form. The initial loading chain calls it when the
 * chain ends in failure.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchSquadState, *>.applyLoadError(model: MatchSquadViewModel) {
    reduce {
        model.screenStateReducer.withLoadError(state = state)
    }
}
