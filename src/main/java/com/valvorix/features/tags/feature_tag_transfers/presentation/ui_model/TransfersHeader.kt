package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model

import com.valvorix.common.common_models.domain.ContentItem

/**
 * Header row of the transfers list: the chosen window and sort with the options to change them.
 */
data class TransfersHeader(
    val currentSeasonLabel: String,
    val currentSortTypeLabel: String,
    val hideElementsVisible: Boolean,
    val seasonFilters: List<SeasonFilterUiModel>,
    val sortTypeValues: List<OffsetItemUiModel>,
) : ContentItem("transfers_header")
