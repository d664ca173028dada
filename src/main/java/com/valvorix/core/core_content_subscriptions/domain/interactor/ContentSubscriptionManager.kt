/*
 * Defines the contract that screens share for changing a content item's subscription and for
 * following the resulting events.
 */
package com.valvorix.core.core_content_subscriptions.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.SubscriptionDataModel
import com.valvorix.core.core_content_subscriptions.domain.model.ContentSubscriptionEvent
import kotlinx.coroutines.flow.Flow

interface ContentSubscriptionManager {

    /**
     * selfNotificationsFilter has no counterpart in the repository call, which takes only the id,
     * the type and the status.
     */
    suspend fun changeSubscriptionStatus(
        contentId: String,
        contentType: ContentType,
        subscriptionStatus: Boolean,
        selfNotificationsFilter: String,
    ): OperationResult<Boolean>

    /**
     * The parameters match the fields of ContentSubscriptionEvent, apart from the subscription
     * data that each event carries.
     */
    fun subscribeToSubscriptionsEvents(
        contentType: ContentType,
        selfNotificationsFilter: String,
        contentId: String,
    ): Flow<ContentSubscriptionEvent>

    /**
     * This method does not suspend, so code outside a coroutine can call it to push a result.
     */
    fun publishSubscriptionResult(
        contentId: String,
        contentType: ContentType,
        selfFilter: String,
        subscriptionDataModel: SubscriptionDataModel,
    )
}
