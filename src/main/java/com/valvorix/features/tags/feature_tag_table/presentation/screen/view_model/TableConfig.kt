package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * The tag a table tab is opened for, read from the fragment's arguments.
 */
data class TableConfig(
    val tagId: String,
    val tagObjectId: String,
    val category: TagCategory,
)
