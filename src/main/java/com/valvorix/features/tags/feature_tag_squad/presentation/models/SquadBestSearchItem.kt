package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * The search field over the best players, holding the typed pattern.
 */
data class SquadBestSearchItem(
    val text: String,
    val background: BackgroundMainType,
) : ContentItem("squad_best_search")
