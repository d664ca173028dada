package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadPlayerItem

/**
 * A row of the goalkeepers' statistics table.
 */
data class PlayerTableItemModel(val player: SquadPlayerItem) : ContentItem("squad_goalkeeper_${player.id}")
