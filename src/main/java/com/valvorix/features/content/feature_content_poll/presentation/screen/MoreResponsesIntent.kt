/*
 * Emits the loading state for the replies under one parent comment: it reads the current state
 * from the Orbit syntax, lets the poll state reducer mark parentId as loading, and sends the
 * result to the given flow collector instead of reducing directly.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class MoreResponsesIntent(
    private val model: PollContentViewModel,
    private val intent: SimpleSyntax<ContentScreenState, PollContentSideEffect>,
    private val parentId: String
) {
    suspend operator fun invoke(collector: FlowCollector<ContentScreenState>) {
        collector.emit(
            model.pollContentStateReducer.reduceResponsesLoading(
                intent.state,
                parentId
            )
        )
    }
}
