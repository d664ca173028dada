/*
 * Events a transfers filter sheet sends to its view model: open, close, and one applied choice for
 * each kind of screen.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter

import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersWindow

/**
 * What the transfers filter sheet reports to its screen.
 */
sealed interface FilterEvents {

    /**
     * The tournament screen sends it from its filter button, through askFilters.
     */
    object OpenFilter : FilterEvents

    /**
     * The tournament screen sends it from the dialog's onClosed callback.
     */
    object Closed : FilterEvents

    /**
     * The team screen's choice: a transfer window of a year and a direction.
     */
    data class FilterEvent(
        val year: Int,
        val window: TransfersWindow,
        val direction: TransfersDirection,
    ) : FilterEvents

    /**
     * The tournament screen's choice: a direction and the ids of the teams picked.
     */
    data class FiltersApplied(
        val direction: TransfersDirection,
        val selectedIds: Set<String>,
    ) : FilterEvents
}
