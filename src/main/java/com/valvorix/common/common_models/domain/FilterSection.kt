package com.valvorix.common.common_models.domain

import com.valvorix.common.common_models.domain.tags.TagButtonModel

/**
 * The row of filter buttons on top of a tag or club page, with its dividers and share button.
 */
data class FilterSection(
    val id: String,
    val items: List<Any> = emptyList(),
    val buttonItems: List<TagButtonModel> = emptyList(),
    val bottomDividerNeed: Boolean = false,
    val topDividerIcon: Int = 0,
    val bottomDividerIcon: Int = 0,
    val horizontalPadding: Int = 0,
    val canShare: Boolean = false,
    val shareTransparent: Int = 0,
    val shareOpaque: Int = 0,
    val bottomOffset: Int = 0,
) : ContentItem(id)
