/*
 * Logs a failure from the vote-result stream and emits the state the intent currently holds, so
 * downstream receives an unchanged state instead of the error.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

private class PostsFeedViewModelSubscribeToVoteResultNotificationsCatch(val intent: SimpleSyntax<PostsScreenState, *>) {
    suspend operator fun invoke(
        collector: FlowCollector<PostsScreenState>,
        e: Throwable,
    ) {
        Logger.instance.error(e)
        collector.emit(intent.state)
    }
}
