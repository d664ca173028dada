/*
 * Filter sheet items for the tournament screen, shown as radio buttons for directions and check
 * boxes for participants.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter

import com.valvorix.common.common_models.domain.transfers.TransfersDirection

/**
 * Items of the tournament transfers filter sheet.
 */
sealed interface FilterUiModel {

    /**
     * type is the direction that FiltersApplied carries back.
     */
    data class DirectionFilterUiModel(
        val id: String,
        val label: String,
        val isSelected: Boolean,
        val type: TransfersDirection,
    ) : FilterUiModel

    object DividerFilterUiModel : FilterUiModel

    /**
     * The fragment strips this class's simple name from the front of id before sending it.
     */
    data class ParticipantFilterUiModel(
        val id: String,
        val isSelected: Boolean,
        val name: String,
        val logo: String,
    ) : FilterUiModel
}
