/*
 * Declares four paged post loads, each in Kotlin coroutine form: the trailing Continuation resumes
 * the caller, and the returned Object is the result or COROUTINE_SUSPENDED. Only loadPostsFeed and
 * loadPostsByTagId also take a limit. loadTagPosts carries tag, category and screen names
 * alongside its page, and loadSportPosts pairs a Cursor with a feed type.
 */
package com.valvorix.features.feed.feature_feed_post.domain.repository;

import com.valvorix.common.common_models.domain.Cursor;
import com.valvorix.common.common_models.domain.tags.TagCategory;
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedType;

import kotlin.coroutines.Continuation;

public interface PostsFeedRepository {

    Object loadPostsFeed(
        PostsFeedType feedType,
        int page,
        int limit,
        Cursor starterCursor,
        Continuation continuation
    );

    Object loadTagPosts(
        String tagId,
        TagCategory category,
        String screenName,
        String feedType,
        String mainPageScreenName,
        int page,
        PostsFeedType postsFeedType,
        Continuation continuation
    );

    /**
     * Unlike the other loads, this one takes no feed type, only page, screen name and limit.
     */
    Object loadPostsByTagId(
        int page,
        String screenName,
        int limit,
        Continuation continuation
    );

    Object loadSportPosts(
        Cursor authorId,
        int page,
        PostsFeedType source,
        Continuation continuation
    );
}
