/*
 * Wraps the season selector as one content item under a fixed id, so each render replaces the same
 * drop-down entry.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SeasonSelectorUIModel

internal data class SeasonDropDownSelectorUIModel(
    val selector: SeasonSelectorUIModel
) : ContentItem(
    id = "tournament_stats_seasons_drop_down_selector"
)
