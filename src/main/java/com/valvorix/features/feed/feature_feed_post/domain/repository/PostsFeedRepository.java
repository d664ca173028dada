package com.valvorix.features.feed.feature_feed_post.domain.repository;

import com.valvorix.common.common_models.domain.Cursor;
import com.valvorix.common.common_models.domain.tags.TagCategory;
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedType;

import kotlin.coroutines.Continuation;

/**
 * Every method takes a Continuation last and returns Object, so results are delivered through that
 * continuation.
 */
public interface PostsFeedRepository {

    Object fetchPostsByFeedType(
        PostsFeedType feedType,
        int page,
        int limit,
        Cursor starterCursor,
        Continuation continuation
    );

    Object fetchPostsByTag(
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
     * Unlike the other fetches, this one takes no feed type, only page, screen name and limit.
     */
    Object fetchPostsPage(
        int page,
        String screenName,
        int limit,
        Continuation continuation
    );

    Object fetchPostsByAuthor(
        Cursor authorId,
        int page,
        PostsFeedType source,
        Continuation continuation
    );
}
