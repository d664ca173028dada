package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadPlayerItem

/**
 * A row of the loaned players' table.
 */
data class LoanedPlayersModel(val player: SquadPlayerItem) : ContentItem("squad_loaned_${player.id}")
