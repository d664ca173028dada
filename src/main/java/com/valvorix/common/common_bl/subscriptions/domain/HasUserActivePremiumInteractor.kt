/*
 * Declares a suspending Boolean check whose force flag defaults to false when callers leave it
 * out.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

interface HasUserActivePremiumInteractor {

    suspend fun execute(force: Boolean = false): OperationResult<Boolean>
}
