package com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed;

import com.valvorix.common.common_models.domain.Cursor;
import com.valvorix.common.common_models.domain.tags.TagCategory;
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedType;

import kotlinx.coroutines.flow.Flow;

public interface PostsFeedInteractor {

    /**
     * Reloads the feed: the sport's posts, or with a tagId that tag's, whose object name, logo and
     * id the tag posts request takes.
     */
    Flow observePostsFeedItems(
        Cursor topicCursor,
        String tagId,
        TagCategory category,
        String tagObjectName,
        String tagObjectLogo,
        String tagObjectId,
        PostsFeedType postsFeedType
    );

    Flow observePostsFeed(PostsFeedType postsFeedType);
}
