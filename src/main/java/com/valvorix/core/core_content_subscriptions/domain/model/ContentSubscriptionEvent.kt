/*
 * Holds one subscription result: the content id and type, the self filter and the
 * SubscriptionDataModel. As a data class, two events with equal fields are equal.
 */
package com.valvorix.core.core_content_subscriptions.domain.model

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.content_subscriptions.SubscriptionDataModel

data class ContentSubscriptionEvent(
    val contentId: String,
    val contentType: ContentType,
    val selfFilter: String,
    val subscriptionDataModel: SubscriptionDataModel,
)
