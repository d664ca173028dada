package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchShortInfo
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Replaces the screen state with the reducer's result for this short info; Orbit applies reduce
 * atomically against the current state.
 */
internal suspend fun SimpleSyntax<MatchMainState, Any>.reduceMatchShortInfo(model: MatchMainViewModel, info: MatchShortInfo) = reduce {
    model.screenStateReducer.reduceMatchShortInfo(state = state, matchShortInfo = info)
}
