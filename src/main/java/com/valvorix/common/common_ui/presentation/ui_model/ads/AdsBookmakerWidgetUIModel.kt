/*
 * Single bookmaker ad with a logo, an optional background colour, button text and a click
 * callback.
 */
package com.valvorix.common.common_ui.presentation.ui_model.ads

import com.valvorix.common.common_models.domain.ContentItem

/**
 * The lambda takes part in equals, so equality depends on sharing the same callback instance.
 */
data class AdsBookmakerWidgetUIModel(
    private val id: String,
    val logo: String,
    val backgroundColor: Int?,
    val buttonText: String,
    val onClickAd: () -> Unit
) : ContentItem(id)
