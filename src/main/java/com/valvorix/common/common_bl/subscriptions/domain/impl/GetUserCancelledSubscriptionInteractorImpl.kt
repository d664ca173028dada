/*
 * Asks the premium subscriptions manager for the user's cancelled subscriptions, then keeps only
 * those whose isCancelled flag is set. The filtering runs through flatMapSuspend inside the result
 * handler, so it acts only on a successful list, and a throw during filtering becomes a failed
 * result.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.GetUserCancelledSubscriptionInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.Subscription
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager

internal class GetUserCancelledSubscriptionInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
    private val resultHandler: ResultHandler
) : GetUserCancelledSubscriptionInteractor {

    override suspend fun execute(): OperationResult<List<Subscription>?> {
        return premiumSubscriptionsManager.getUserCancelledSubscriptions().flatMapSuspend { subscriptions ->
            resultHandler.handle {
                // The manager's list is filtered again here, so any entry it returns with
                // isCancelled false is dropped.
                val filteredList = subscriptions.filter { subscription -> subscription.isCancelled }
                // No matches give null instead of an empty list. For example, two subscriptions
                // that both have isCancelled false give a successful null.
                if (filteredList.isEmpty()) {
                    null
                } else {
                    filteredList
                }
            }
        }
    }
}
