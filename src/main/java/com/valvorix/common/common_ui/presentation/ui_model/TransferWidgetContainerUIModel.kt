/*
 * List item that wraps transfer widget entries as untyped items, plus a Parcelable layout state
 * that may be null.
 */
package com.valvorix.common.common_ui.presentation.ui_model

import android.os.Parcelable
import com.valvorix.common.common_models.domain.ContentItem

data class TransferWidgetContainerUIModel(
    private val id: String,
    val items: List<Any>,
    val layoutState: Parcelable?
) : ContentItem(id)
