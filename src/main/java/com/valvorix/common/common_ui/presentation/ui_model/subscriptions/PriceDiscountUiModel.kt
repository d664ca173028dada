package com.valvorix.common.common_ui.presentation.ui_model.subscriptions

/**
 * What a subscription option saves against the base price: the amount text and the percentage text.
 */
data class PriceDiscountUiModel(
    val savingPrice: String,
    val percentage: String,
)
