/*
 * Fetches the subscription view configuration for a query from the premium subscriptions manager.
 * Any error in that result goes through recoverErrors, where it is written to the logger.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionQuery
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.recoverErrors
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager

internal class GetSubscriptionViewConfigurationInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager
) : GetSubscriptionViewConfigurationInteractor {

    /**
     * The result carries Unit, so callers learn only whether the call succeeded. The query is
     * passed on unchanged, and the error handler's one action is Logger.logError.
     */
    override suspend fun execute(query: SubscriptionQuery): OperationResult<Unit> = premiumSubscriptionsManager
        .getViewConfiguration(query)
        .recoverErrors { error ->
            Logger.logError(error)
        }
}
