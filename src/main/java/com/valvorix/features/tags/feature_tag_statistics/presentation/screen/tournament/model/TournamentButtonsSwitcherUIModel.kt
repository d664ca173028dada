/*
 * Wraps the players/teams buttons as one content item under a fixed id; the mapper always places
 * it first in the list.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorButtonUIModel

internal data class TournamentButtonsSwitcherUIModel(
    val buttons: List<SelectorButtonUIModel>
) : ContentItem(
    id = "tournament_stats_filters_item_id"
)
