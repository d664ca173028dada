/*
 * Feeds a flow of feed states into the Orbit container. Each emitted state replaces the current
 * state wholesale, because the reducer it uses ignores the old state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadDataCollector(private val scope: SimpleSyntax<MainFeedState, MainFeedSideEffect>) :
    FlowCollector<MainFeedState> {
    override suspend fun emit(value: MainFeedState) {
        scope.emitState(value)
    }

    /**
     * Runs reduce in the stored syntax scope, so each emit updates the container that started the
     * collection.
     */
    private suspend fun SimpleSyntax<MainFeedState, MainFeedSideEffect>.emitState(value: MainFeedState) {
        reduce(ReloadDataReducer(value))
    }
}
