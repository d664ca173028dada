package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * currentState is the subscription before the click, so the new value is its negation.
 */
internal suspend fun SimpleSyntax<MatchMainState, Any>.reduceSubscribeClick(
    model: MatchMainViewModel,
    currentState: Boolean,
) {
    // Two separate reduces in this order: the toggle lands first, then the reset sees the already
    // toggled state.
    reduce {
        model.screenStateReducer.reduceSubscribed(
            state = state,
            subscribed = !currentState,
        )
    }
    reduce {
        model.screenStateReducer.reduceSubscriptionReset(
            start = false,
            state = state,
        )
    }
}
