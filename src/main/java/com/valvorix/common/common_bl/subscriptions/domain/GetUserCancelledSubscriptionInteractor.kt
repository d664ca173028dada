/*
 * Declares a suspending load of Subscription entries, and the list payload inside OperationResult
 * may be null as well as empty.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.Subscription

interface GetUserCancelledSubscriptionInteractor {

    suspend fun execute(): OperationResult<List<Subscription>?>
}
