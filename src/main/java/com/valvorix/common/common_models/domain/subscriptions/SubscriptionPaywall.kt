/*
 * A paywall's store query, plus whether review mode is on.
 */
package com.valvorix.common.common_models.domain.subscriptions

data class SubscriptionPaywall(
    val data: SubscriptionQuery,
    val isReviewMode: Boolean,
)
