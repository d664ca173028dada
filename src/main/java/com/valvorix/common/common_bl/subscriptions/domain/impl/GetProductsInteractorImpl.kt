/*
 * Supplies the plan variant by delegating straight to getSubscriptionPlanVariant. The return type
 * is inferred from that call, so changing it there changes this signature.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPlanVariantInteractor
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

class GetProductsInteractorImpl(
    private val subscriptionsManager: SubscriptionsInteractor,
) : GetSubscriptionPlanVariantInteractor {

    override suspend fun getPlanVariant() = subscriptionsManager.getSubscriptionPlanVariant()
}
