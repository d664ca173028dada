/*
 * Decides whether the top bar subscription button should show by inverting the visibility answer
 * from the subscriptions manager, with a separate handler for failures.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.CheckSubscriptionButtonInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_api.recoverWhen
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager

internal class CheckShouldShowTopBarSubscriptionButtonInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
) : CheckSubscriptionButtonInteractor {
    override suspend fun execute(): OperationResult<Boolean> {
        // A successful true becomes false and false becomes true. Errors go to recoverWhen with a
        // lambda that returns true.
        return premiumSubscriptionsManager
            .isSubscriptionButtonVisible(needCheck = false)
            .map { !it }
            .recoverWhen { true }
    }
}
