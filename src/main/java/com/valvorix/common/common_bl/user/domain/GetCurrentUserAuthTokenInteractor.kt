/*
 * Suspend contract returning the current user's auth token string as an OperationResult.
 */
package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetCurrentUserAuthTokenInteractor {

    suspend fun getAuthToken(): OperationResult<String>
}
