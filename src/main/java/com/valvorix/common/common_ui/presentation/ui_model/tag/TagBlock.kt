package com.valvorix.common.common_ui.presentation.ui_model.tag

/**
 * The information block of a tag: its title and its sections in the order shown.
 */
data class TagBlock(
    val id: String,
    val title: String,
    val sections: List<TagSection>,
)
