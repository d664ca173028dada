/*
 * Declares the data-layer call that changes one content item's subscription status and returns an
 * OperationResult of Boolean.
 */
package com.valvorix.core.core_content_subscriptions.domain.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

interface ContentSubscriptionsRepository {

    suspend fun changeSubscriptionStatus(
        contentId: String,
        contentType: ContentType,
        subscriptionStatus: Boolean,
    ): OperationResult<Boolean>
}
