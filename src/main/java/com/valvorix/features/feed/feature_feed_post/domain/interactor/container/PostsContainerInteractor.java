/*
 * Exposes a Flow for a container keyed by screen name and a coroutine-style save of a starter
 * cursor, whose Object result is either the value or COROUTINE_SUSPENDED.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.container;

import com.valvorix.common.common_models.domain.Cursor;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PostsContainerInteractor {

    Flow observeFeedContainer(String screenName);
    Object saveContainerState(Cursor starterCursor, Continuation continuation);
}
