/*
 * Turns a stream of vote results into screen states. Each vote is reduced against the intent's
 * state at that moment, with the vote value wrapped as a successful OperationResult for its post
 * id.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.feature_vote_core.domain.VoteResult
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

private class PostsFeedViewModelSubscribeToVoteResultNotificationsFlow(
    val upstream: Flow<VoteResult>,
    val model: PostsFeedViewModel,
    val intent: SimpleSyntax<PostsScreenState, *>,
) : Flow<PostsScreenState> {
    override suspend fun collect(collector: FlowCollector<PostsScreenState>) {
        upstream.collect { vote ->
            val reducedState = model.reducer.reduceVoteResult(
                intent.state,
                OperationResult.Success(vote.value),
                vote.postId
            )

            // upstream.collect handles one vote at a time. The next vote reads intent.state only
            // after this emit returns, so any state the collector reduces here is what that vote
            // builds on.
            collector.emit(reducedState)
        }
    }
}
