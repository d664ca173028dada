/*
 * The outcomes of a subscription purchase: pending, succeeded, or cancelled by the user.
 */
package com.valvorix.common.common_models.domain.subscriptions

enum class SubscriptionPurchaseStatus {
    PENDING,
    SUCCESS,
    USER_CANCELED
}
