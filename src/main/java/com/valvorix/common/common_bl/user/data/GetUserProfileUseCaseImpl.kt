/*
 * Returns the current user's profile by delegating to UserRepository.getUserInfo and passing its
 * OperationResult through unchanged, including the empty User given when no user id is stored.
 */
package com.valvorix.common.common_bl.user.data

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.User

internal class GetUserProfileUseCaseImpl(private val userRepository: UserRepository) :
  GetCurrentUserInfoInteractor {

  override suspend fun getUserInfo(): OperationResult<User> = userRepository.getUserInfo()

}
