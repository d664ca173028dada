/*
 * Bet-and-watch ad list item with button text, optional colour ints and a click callback.
 */
package com.valvorix.common.common_ui.presentation.ui_model.ads

import com.valvorix.common.common_models.domain.ContentItem

/**
 * The generated equals compares onClickAd by reference, so two copies built with different lambdas
 * are never equal.
 */
data class AdsBetAndWatchUIModel(
    private val id: String,
    val backgroundColor: Int?,
    val buttonText: String,
    val borderlineColor: Int?,
    val buttonTextColor: Int?,
    val iconColor: Int?,
    val onClickAd: () -> Unit
) : ContentItem(id)
