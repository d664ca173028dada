/*
 * Suspend contract returning the current User as an OperationResult, exposed through UserApi.
 */
package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.User

interface GetCurrentUserInfoInteractor {

    suspend fun getUserInfo(): OperationResult<User>
}
