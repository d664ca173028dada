package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Stores the share link through the reducer; the link string is passed unchanged.
 */
internal suspend fun SimpleSyntax<MatchMainState, Any>.reduceShareLink(model: MatchMainViewModel, link: String) = reduce {
    model.screenStateReducer.reduceShareLink(state = state, link = link)
}
