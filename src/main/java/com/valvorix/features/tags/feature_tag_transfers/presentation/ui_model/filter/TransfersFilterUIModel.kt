/*
 * Filter sheet items for the team transfers screen: direction choices, transfer periods and a
 * divider item.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter

import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersWindow

/**
 * Items of the team transfers filter sheet.
 */
sealed interface TransfersFilterUIModel {

    /**
     * Like the tournament direction item, with itemId and title in place of id and label.
     */
    data class DirectionFilterUiModel(
        val itemId: String,
        val title: String,
        val isSelected: Boolean,
        val type: TransfersDirection,
    ) : TransfersFilterUIModel

    object FilterDivider : TransfersFilterUIModel

    /**
     * year and window together name one transfer window, the same pair that
     * FilterEvents.FilterEvent carries.
     */
    data class PeriodFilterItem(
        val itemId: String,
        val title: String,
        val isSelected: Boolean,
        val year: Int,
        val window: TransfersWindow,
    ) : TransfersFilterUIModel
}
