/*
 * One suspending call whose OperationResult may hold a null Subscription even when the call
 * succeeds.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.Subscription

interface SubscriptionFeedbackInfoInteractor {
    suspend fun execute(): OperationResult<Subscription?>
}
