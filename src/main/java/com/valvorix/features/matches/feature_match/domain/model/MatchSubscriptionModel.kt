/*
 * Subscription state for a match: the subscribed flag, whether subscribing is enabled, and a link.
 */
package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.ContentItem

/**
 * Generated equality includes the private id along with every other constructor property.
 */
data class MatchSubscriptionModel(
    private val id: String,
    val matchId: String,
    val subscribedToMatch: Boolean,
    val link: String,
    val subscriptionEnabled: Boolean,
) : ContentItem(id)
