/*
 * Implements SubscriptionsRepository's execute as an active-subscription check. The manager call
 * runs inside resultHandler.handle, and any error is logged through handleError.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.handleError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

class HasUserActiveSubscriptionInteractorImpl(
    private val subscriptionsManager: SubscriptionsInteractor,
    private val resultHandler: ResultHandler,
) : SubscriptionsRepository {

    /**
     * Makes the same manager call as HasActiveSubscriptionInteractorImpl, but the value is
     * returned in ResultHandler's result type rather than unwrapped.
     */
    override suspend fun execute() = resultHandler.handle {
        subscriptionsManager.userHasActiveSubscription()
    }.handleError { error ->
        Logger.log(error)
    }
}
