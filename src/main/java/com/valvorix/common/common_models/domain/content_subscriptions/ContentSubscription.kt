package com.valvorix.common.common_models.domain.content_subscriptions

/**
 * A blog or other content a user can subscribe to.
 */
data class ContentSubscription(
    val id: String,
    val type: String,
    val ownerId: String,
    val description: String,
    val title: String,
    val logo: String,
)
