/*
 * Provides two Flow sources of posts feed data: one narrowed by cursor, tag, category, screen
 * names and both a String and a PostsFeedType feed type, the other by feed type alone.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed;

import com.valvorix.common.common_models.domain.Cursor;
import com.valvorix.common.common_models.domain.tags.TagCategory;
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedType;

import kotlinx.coroutines.flow.Flow;

public interface PostsFeedInteractor {

    /**
     * Parameters keep the order of PostsFeedRepository.loadTagPosts, with topicCursor added first
     * and no page.
     */
    Flow observePostsFeedItems(
        Cursor topicCursor,
        String tagId,
        TagCategory category,
        String screenName,
        String feedType,
        String mainPageScreenName,
        PostsFeedType postsFeedType
    );

    Flow observePostsFeed(PostsFeedType postsFeedType);
}
