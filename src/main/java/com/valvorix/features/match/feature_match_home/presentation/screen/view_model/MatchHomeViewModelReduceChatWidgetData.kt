/*
 * Puts chat widget data into the Orbit screen state through the screen state reducer.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.chat.ChatWidgetData
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun MatchHomeViewModel.reduceChatWidgetData(intent: SimpleSyntax<MatchHomeState, *>, chat: ChatWidgetData) {
    intent.reduce {
        // Uses the state current when reduce runs, not a copy captured earlier in the intent.
        screenStateReducer.reduceChatWidgetData(state, chat)
    }
}
