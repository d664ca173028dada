package com.valvorix.features.tags.feature_tags_header.presentation.model

import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * A tag a header links to.
 */
data class TagHeaderPayload(
    val tagId: String,
    val category: TagCategory,
    val objectName: String,
    val objectLogo: String,
    val objectId: String,
)
