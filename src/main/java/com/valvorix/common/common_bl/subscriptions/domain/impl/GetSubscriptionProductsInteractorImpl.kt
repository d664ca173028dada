/*
 * Fetches subscription products inside resultHandler.handle and passes any error to Logger.log
 * through handleError.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProductsInteractor
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.handleError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

class GetSubscriptionProductsInteractorImpl(
    private val subscriptionsManager: SubscriptionsInteractor,
    private val resultHandler: ResultHandler
) : GetSubscriptionProductsInteractor {

    /**
     * No return type is declared. It is inferred from the handle and handleError chain, so it
     * follows whatever result type ResultHandler produces for getSubscriptionProducts' value.
     */
    override suspend fun execute() = resultHandler.handle {
        subscriptionsManager.getSubscriptionProducts()
    }.handleError { error ->
        Logger.log(error)
    }
}
