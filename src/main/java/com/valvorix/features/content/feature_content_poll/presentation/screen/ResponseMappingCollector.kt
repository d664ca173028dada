/*
 * Turns each loaded batch of replies into a new screen state. For every CommentResponses value it
 * reads the state from the Orbit syntax at that moment, has the poll state reducer merge the batch
 * under parentId, and emits the result to the wrapped collector.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentResponses
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ResponseMappingCollector(
    private val downstream: FlowCollector<ContentScreenState>,
    private val model: PollContentViewModel,
    private val intent: SimpleSyntax<ContentScreenState, PollContentSideEffect>,
    private val parentId: String
) : FlowCollector<CommentResponses> {
    override suspend fun emit(value: CommentResponses) {
        downstream.emit(
            model.pollContentStateReducer.reduceLoadedResponses(
                intent.state,
                value,
                parentId
            )
        )
    }
}
