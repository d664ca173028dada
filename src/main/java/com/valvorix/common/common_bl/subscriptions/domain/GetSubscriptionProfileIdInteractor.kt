/*
 * Declares a suspending lookup of a profile id that may be null.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetSubscriptionProfileIdInteractor {

    suspend fun execute(): OperationResult<String?>
}
