/*
 * Declares seven suspending tag operations, each taking a Continuation and returning Object as
 * Kotlin suspend functions do when seen from Java: clearing a tag's cache, loading its info or a
 * numbered page, loading or refreshing posts, removing it and setting a subscription value.
 */
package com.valvorix.feature_tags_main_feed.domain.repository;

import com.valvorix.common.common_models.domain.tags.TagCategory;

import kotlin.coroutines.Continuation;

public interface TagsMainFeedRepository {
    public abstract Object clearTagCache(String tagId, Continuation continuation);

    public abstract Object loadTagInfo(String tagId, String type, Continuation continuation);

    public abstract Object loadTagPage(String tagId, int page, Continuation continuation);

    public abstract Object loadTagPosts(String tagId, String type, String filter, String sort, TagCategory tagCategory, int limit, Continuation continuation);

    /**
     * Takes exactly the parameters of loadTagPosts, including the TagCategory and limit.
     */
    public abstract Object refreshTagPosts(String tagId, String type, String filter, String sort, TagCategory tagCategory, int limit, Continuation continuation);

    public abstract Object removeTag(String tagId, Continuation continuation);

    public abstract Object setTagSubscription(String tagId, String type, String value, Continuation continuation);
}
