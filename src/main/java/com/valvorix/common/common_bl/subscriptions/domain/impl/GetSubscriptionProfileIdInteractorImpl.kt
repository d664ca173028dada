/*
 * Fetches the subscription profile id from the subscriptions manager and logs the throwable of any
 * error before returning the result.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager

internal class GetSubscriptionProfileIdInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
) : GetSubscriptionProfileIdInteractor {
    /**
     * The id may be null even on success, so callers must handle a null id as well as a failure.
     */
    override suspend fun execute(): OperationResult<String?> {
        return premiumSubscriptionsManager
            .getSubscriptionProfileId()
            .onError { Logger.logThrowable(it) }
    }
}
