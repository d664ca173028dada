/*
 * Supplies the current user's auth token by delegating to UserRepository.getCurrentUserAuthToken
 * and returning its OperationResult unchanged, with no caching or checks here.
 */
package com.valvorix.common.common_bl.user.data

import com.valvorix.common.common_bl.user.domain.GetCurrentUserAuthTokenInteractor
import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_models.domain.OperationResult

internal class GetUserDataUseCaseImpl(private val repository: UserRepository) :
  GetCurrentUserAuthTokenInteractor {

  override suspend fun getAuthToken(): OperationResult<String> = repository.getCurrentUserAuthToken()
}
