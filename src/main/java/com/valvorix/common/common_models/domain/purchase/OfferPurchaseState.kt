package com.valvorix.common.common_models.domain.purchase

/**
 * Whether to show a purchase offer, and which one (source).
 */
data class OfferPurchaseState(
    val shouldShow: Boolean,
    val source: String,
)
