/*
 * Reports whether the user has an active premium subscription by delegating to the premium
 * subscriptions manager, with any error sent to the logger through recoverErrors.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.recoverErrors
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager

internal class HasUserActivePremiumInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager
) : HasUserActivePremiumInteractor {

    /**
     * The force flag goes straight to hasActivePremium, and this class adds no decision of its
     * own.
     */
    override suspend fun execute(force: Boolean): OperationResult<Boolean> = premiumSubscriptionsManager
        .hasActivePremium(force)
        .recoverErrors { error ->
            Logger.logError(error)
        }
}
