/*
 * Declares a suspending load of SubscriptionProductModel items, and the list payload inside
 * OperationResult is nullable.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductModel

interface GetSubscriptionProductsInteractor {

    suspend fun execute(): OperationResult<List<SubscriptionProductModel>?>
}
