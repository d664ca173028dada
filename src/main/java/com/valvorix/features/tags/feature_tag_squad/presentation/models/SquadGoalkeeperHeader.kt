package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadHeaderItem

/**
 * The header of the goalkeepers' statistics table, which is sorted and scrolled apart from the
 * outfielders' one.
 */
data class SquadGoalkeeperHeader(val headerItem: SquadHeaderItem) : ContentItem("squad_goalkeepers_header")
