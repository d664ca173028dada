/*
 * Declares the premium subscription operations as suspend calls that each return an
 * OperationResult, so callers must check that result for the outcome. The SubscriptionQuery that
 * getSubscriptionPaywall yields for a placement and profile id is the type that
 * getViewConfiguration accepts.
 */
package com.valvorix.core.core_subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.Subscription
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionQuery

interface PremiumSubscriptionsManager {

    suspend fun getSubscriptionPaywall(placementId: String, profileId: String): OperationResult<SubscriptionQuery>

    /**
     * The id may be null even when the call succeeds, as the String? type allows.
     */
    suspend fun getSubscriptionProfileId(): OperationResult<String?>

    suspend fun getSubscriptions(): OperationResult<List<Subscription>>

    suspend fun getUserCancelledSubscriptions(): OperationResult<List<Subscription>>

    suspend fun getViewConfiguration(query: SubscriptionQuery): OperationResult<Unit>

    suspend fun hasActivePremium(force: Boolean): OperationResult<Boolean>

    suspend fun isSubscriptionButtonVisible(needCheck: Boolean): OperationResult<Boolean>
}
