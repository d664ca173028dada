package com.valvorix.common.common_models.domain.subscriptions

/**
 * The paywall the store answers for a placement.
 */
data class SubscriptionQuery(
    val placementId: String,
    val products: List<SubscriptionProductModel> = emptyList(),
)
