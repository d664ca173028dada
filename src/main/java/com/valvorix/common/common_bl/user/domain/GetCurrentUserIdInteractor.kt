/*
 * Suspend contract returning the current user's id string as an OperationResult.
 */
package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetCurrentUserIdInteractor {

    suspend fun getUserId(): OperationResult<String>
}
