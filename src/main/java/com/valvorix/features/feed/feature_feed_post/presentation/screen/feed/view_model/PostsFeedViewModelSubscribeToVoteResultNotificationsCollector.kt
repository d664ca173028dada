/*
 * Pushes each state it receives into the Orbit container through reduce. The emitted value
 * replaces the current state whole, and the previous state passed into reduce is ignored.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class PostsFeedViewModelSubscribeToVoteResultNotificationsCollector(val intent: SimpleSyntax<PostsScreenState, *>) :
    FlowCollector<PostsScreenState> {
    override suspend fun emit(value: PostsScreenState) {
        intent.reduce { value }
    }
}
