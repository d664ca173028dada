package com.valvorix.feature_tags_main_feed.domain.interactor;

import com.valvorix.common.common_models.domain.tags.TagCategory;

import kotlinx.coroutines.flow.Flow;

/**
 * Both methods return a Flow instead of suspending, so callers collect them to get values.
 */
public interface GetMainFeedInteractor {
    public abstract Flow observeTagFeed(String tagId, TagCategory tagCategory, String type, String filter, String sort);

    public abstract Flow observeTagHeader(String tagId);
}
