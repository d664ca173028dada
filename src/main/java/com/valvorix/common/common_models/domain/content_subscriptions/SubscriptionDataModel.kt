package com.valvorix.common.common_models.domain.content_subscriptions

/**
 * A subscription change as subscribers receive it: the value the server returned.
 */
data class SubscriptionDataModel(
    val result: Any?,
)
