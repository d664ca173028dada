package com.valvorix.common.common_models.domain.subscriptions

/**
 * A store subscription of the user; isCancelled when the user turned off its renewal.
 */
data class Subscription(
    val productId: String,
    val isCancelled: Boolean,
)
