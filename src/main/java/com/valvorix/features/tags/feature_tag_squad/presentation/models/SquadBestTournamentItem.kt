package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SeasonSelectorUIModel

/**
 * The tournament picker of the selected season; each entry's clickAction is a
 * TournamentSelectorModel.
 */
data class SquadBestTournamentItem(
    val tournaments: SeasonSelectorUIModel,
    val background: BackgroundMainType,
) : ContentItem("squad_tournament_selector")
