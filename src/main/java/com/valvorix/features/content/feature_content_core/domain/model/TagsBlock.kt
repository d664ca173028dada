package com.valvorix.features.content.feature_content_core.domain.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.tags.MatchTags

/**
 * The tags of a content item, shown together as one block of its body.
 */
data class TagsBlock(
    val id: String,
    val tags: List<MatchTags>,
) : ContentItem(id)
