package com.valvorix.features.tags.feature_tags_header.presentation.model

import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * A tag a header links to, or with action "open_table"/"open_calendar" a tab of the page it heads.
 */
data class TagHeaderPayload(
    val tagId: String,
    val category: TagCategory,
    val objectName: String,
    val objectLogo: String,
    val objectId: String,
    val action: String = tagId,
    val extra: String? = null,
)
