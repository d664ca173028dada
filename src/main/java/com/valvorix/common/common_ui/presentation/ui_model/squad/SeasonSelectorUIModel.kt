package com.valvorix.common.common_ui.presentation.ui_model.squad

/**
 * A season drop-down: the shown season's name and the seasons to pick from.
 */
data class SeasonSelectorUIModel(
    val defaultItemId: String,
    val seasonName: String,
    val items: List<SelectorItemUIModel>,
)
