package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model

import com.valvorix.common.common_models.domain.transfers.TransfersSortType

/**
 * One sort option of the transfers header.
 */
data class OffsetItemUiModel(
    val label: String,
    val sort: TransfersSortType,
)
