/*
 * Returns the stored user id by delegating to UserRepository.getUserId and passing its
 * OperationResult through unchanged, with no extra checks.
 */
package com.valvorix.common.common_bl.user.data

import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_models.domain.OperationResult

internal class GetUserSettingsUseCaseImpl(private val userRepository: UserRepository) :
  GetCurrentUserIdInteractor {

  override suspend fun getUserId(): OperationResult<String> = userRepository.getUserId()
}
