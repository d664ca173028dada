package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadPlayerItem

/**
 * The team's staff as a strip of cards; each person's additionalInfo is their role.
 */
data class SquadStaffModel(
    val persons: List<SquadPlayerItem>,
    val background: BackgroundMainType,
) : ContentItem("squad_staff")
