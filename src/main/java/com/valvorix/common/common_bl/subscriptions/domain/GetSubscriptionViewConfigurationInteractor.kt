/*
 * Declares a suspending step driven by a SubscriptionQuery. Its OperationResult carries Unit, so
 * it hands no configuration value back to the caller.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionQuery

interface GetSubscriptionViewConfigurationInteractor {

    suspend fun execute(query: SubscriptionQuery): OperationResult<Unit>
}
