/*
 * Declares a suspending check that returns a Boolean wrapped in OperationResult.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

interface CheckSubscriptionButtonInteractor {

    suspend fun execute(): OperationResult<Boolean>
}
