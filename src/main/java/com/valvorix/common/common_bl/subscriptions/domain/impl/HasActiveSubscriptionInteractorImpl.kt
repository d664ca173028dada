/*
 * Returns userHasActiveSubscription directly, with no ResultHandler wrapping and no logging, so
 * any exception from that call reaches the caller.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.HasActiveSubscriptionInteractor
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

class HasActiveSubscriptionInteractorImpl(
    private val subscriptionsManager: SubscriptionsInteractor,
) : HasActiveSubscriptionInteractor {

    override suspend fun hasActiveSubscription() = subscriptionsManager.userHasActiveSubscription()
}
