package com.valvorix.features.tags.feature_tags_header.presentation.model

import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * The tag a header is shown for, read from the header fragment's arguments.
 */
data class TagHeaderConfig(
    val tagId: String,
    val category: TagCategory,
    val objectName: String,
    val objectLogo: String,
    val objectId: String,
)
