/*
 * Declares a repository whose single suspending call returns a Boolean wrapped in OperationResult.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

interface SubscriptionsRepository {
    /**
     * Whether the user has an active subscription.
     */
    suspend fun execute(): OperationResult<Boolean>
}
