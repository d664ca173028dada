/*
 * Consumes screen states built for loaded replies and makes each one the screen's state. For every
 * emitted state it posts MoreResponsesLoaded if that state still holds a pending responses anchor,
 * then reduces to a copy with the anchor cleared, so the side effect is sent before the marker
 * disappears.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ResponsesCollector(
    private val intent: SimpleSyntax<ContentScreenState, PollContentSideEffect>
) :
    FlowCollector<ContentScreenState> {
    override suspend fun emit(value: ContentScreenState) {
        emitResponses(value)
    }

    private suspend fun emitResponses(state: ContentScreenState) {
        // Notify the screen once, then clear the pending marker in the reduced state.
        if (state.pendingResponsesAnchor != null) {
            intent.postSideEffect(PollContentSideEffect.MoreResponsesLoaded)
        }

        intent.reduce {
            resetLoadingFlags(state, this)
        }
    }

    private fun resetLoadingFlags(
        state: ContentScreenState,
        reducer: SimpleContext<ContentScreenState>
    ): ContentScreenState {
        // The result is built from the emitted state rather than the reduce context's state, so it
        // replaces the screen state wholesale apart from the cleared anchor.
        return state.copy(pendingResponsesAnchor = null)
    }
}
