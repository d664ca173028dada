package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model

import com.valvorix.common.common_models.domain.transfers.TransfersWindow

/**
 * One transfer window (year and season) offered by the transfers header.
 */
data class SeasonFilterUiModel(
    val label: String,
    val year: Int,
    val window: TransfersWindow,
)
