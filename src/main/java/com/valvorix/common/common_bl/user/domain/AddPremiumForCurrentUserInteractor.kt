/*
 * Suspend contract that takes a user id and reports only success or failure.
 */
package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.OperationResult

interface AddPremiumForCurrentUserInteractor {

    suspend fun execute(userId: String): OperationResult<Unit>
}
