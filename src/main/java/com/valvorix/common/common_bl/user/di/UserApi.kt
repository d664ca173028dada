/*
 * Exposes the user module's entry points: three interactors for the current user's auth token, id
 * and info, plus the user repository itself. The component implementation in UserComponentBuilder
 * uses that repository to build all three interactors.
 */
package com.valvorix.common.common_bl.user.di

import com.valvorix.common.common_bl.user.domain.GetCurrentUserAuthTokenInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_bl.user.domain.UserRepository

interface UserApi {

    fun getCurrentUserAuthTokenInteractor(): GetCurrentUserAuthTokenInteractor

    fun getCurrentUserIdInteractor(): GetCurrentUserIdInteractor

    fun getCurrentUserInfoInteractor(): GetCurrentUserInfoInteractor

    val userRepository: UserRepository
}
