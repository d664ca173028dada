package com.valvorix.common.common_ui.presentation.ui_model.tag

/**
 * A text of a section; seasonId is set when the text names something that can be opened, type when
 * it opens one of the tag's tabs.
 */
data class TagTextItem(
    val text: String,
    val seasonId: String? = null,
    val type: TeamInformationItemType? = null,
) : TagItem
