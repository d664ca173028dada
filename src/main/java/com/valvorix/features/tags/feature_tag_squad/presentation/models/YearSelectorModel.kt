package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SeasonSelectorUIModel

/**
 * The roster year picker; each entry's clickAction is a SquadYearKey.
 */
data class YearSelectorModel(
    val selector: SeasonSelectorUIModel,
    val background: BackgroundMainType,
) : ContentItem("squad_year_selector")
