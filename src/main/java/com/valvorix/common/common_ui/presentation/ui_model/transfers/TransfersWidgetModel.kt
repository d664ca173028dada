package com.valvorix.common.common_ui.presentation.ui_model.transfers

import android.os.Parcelable
import com.valvorix.common.common_models.domain.transfers.TagTransferModel

/**
 * The latest transfers block of a tag's feed, with the scroll state of its list to restore.
 */
data class TransfersWidgetModel(
    val transfers: List<TagTransferModel>,
    val state: Parcelable?,
)
