/*
 * A subscription offer: its offer token and its pricing phases.
 */
package com.valvorix.common.common_models.domain.subscriptions

data class SubscriptionOffer(
    val offerToken: String,
    val pricingPhases: List<PricingPhaseProductModel>,
)
