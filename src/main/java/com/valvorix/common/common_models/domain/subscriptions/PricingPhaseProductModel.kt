/*
 * Holds one pricing phase: currency code, a Long amount in micros, and billing period.
 */
package com.valvorix.common.common_models.domain.subscriptions

data class PricingPhaseProductModel(
    val priceCurrencyCode: String,
    val priceAmountMicros: Long,
    val billingPeriod: String
)
