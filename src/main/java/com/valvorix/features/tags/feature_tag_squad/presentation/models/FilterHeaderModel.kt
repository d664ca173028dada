package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorButtonUIModel

/**
 * The switcher between the squad's tabs; each button's clickAction is its SquadButtonType.
 */
data class FilterHeaderModel(
    val filters: List<SelectorButtonUIModel>,
    val background: BackgroundMainType,
) : ContentItem("squad_filter_header")
