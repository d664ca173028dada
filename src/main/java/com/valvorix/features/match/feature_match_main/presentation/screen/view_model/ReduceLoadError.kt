package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Hands the current state to the reducer to mark a load failure; no payload is carried.
 */
internal suspend fun SimpleSyntax<MatchMainState, Any>.reduceLoadError(model: MatchMainViewModel) = reduce {
    model.screenStateReducer.reduceLoadError(state = state)
}
