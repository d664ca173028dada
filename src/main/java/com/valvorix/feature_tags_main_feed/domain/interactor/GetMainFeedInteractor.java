/*
 * Declares a tag feed source: invoke returns a Flow of MainFeedContent built from a tag's id,
 * category, name, logo URL and id, and loadNextPage returns another Flow for a tag id.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor;

import com.valvorix.common.common_models.domain.tags.TagCategory;
import com.valvorix.feature_tags_main_feed.domain.model.MainFeedContent;

import kotlinx.coroutines.flow.Flow;

public interface GetMainFeedInteractor {
    public abstract Flow<MainFeedContent> invoke(String tagId, TagCategory tagCategory, String name, String logoUrl, String id);

    public abstract Flow<MainFeedContent> loadNextPage(String tagId);
}
