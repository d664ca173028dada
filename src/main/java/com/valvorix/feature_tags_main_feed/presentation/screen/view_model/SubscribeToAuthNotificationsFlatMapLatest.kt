/*
 * Forwards every state of the view model's clean-load flow, which is built in the given Orbit
 * scope, into the receiving collector. It suspends until that flow completes.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun FlowCollector<MainFeedState>.subscribeToAuthNotificationsFlatMapLatest(
    viewModel: MainFeedViewModel,
    scope: SimpleSyntax<MainFeedState, MainFeedSideEffect>,
) {
    emitAll(viewModel.cleanLoadSource(scope))
}
