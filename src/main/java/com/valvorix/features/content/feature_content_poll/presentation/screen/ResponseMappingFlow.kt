/*
 * Adapts a flow of reply batches into a flow of screen states for one parent comment. Nothing runs
 * until collect is called; each call collects the source once, wrapping the caller's collector in
 * a ResponseMappingCollector so every batch becomes a reduced state.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentResponses
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ResponseMappingFlow(
    private val source: Flow<CommentResponses>,
    private val model: PollContentViewModel,
    private val intent: SimpleSyntax<ContentScreenState, PollContentSideEffect>,
    private val parentId: String
) :
    Flow<ContentScreenState> {
    /**
     * Collecting this flow twice collects the source twice, since no result is cached here.
     */
    override suspend fun collect(collector: FlowCollector<ContentScreenState>) {
        source.collect(
            ResponseMappingCollector(
                downstream = collector,
                model = model,
                intent = intent,
                parentId = parentId
            )
        )
    }
}
