/*
 * Declares a suspending lookup that turns a placement id into a SubscriptionPaywall wrapped in
 * OperationResult.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywall

interface GetSubscriptionPaywallInteractor {

    suspend fun execute(placementId: String): OperationResult<SubscriptionPaywall>
}
