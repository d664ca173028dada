/*
 * Starts a purchase by passing productId unchanged to purchaseSubscription. It returns Unit,
 * discards that call's result, and performs no check of productId itself.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

class ValidatePurchaseInteractorImpl(
    private val subscriptionsManager: SubscriptionsInteractor,
) : PurchaseSubscriptionInteractor {

    override suspend fun purchase(productId: String) {
        subscriptionsManager.purchaseSubscription(productId)
    }
}
