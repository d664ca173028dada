/*
 * Pure state transitions for the profile editor: each function returns a changed copy of
 * ProfileEditState and leaves its input untouched.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.state

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper

/**
 * The profile editor's reducer.
 */
class UserEditState(
    private val userEditUIMapper: UserEditUIMapper,
) {

    /**
     * Also resets the nickname field to the mapper's form of the user and clears any error.
     */
    fun withUser(state: ProfileEditState, user: User): ProfileEditState =
        state.copy(user = user, nickname = userEditUIMapper.nickname(user), error = null)

    fun withNickname(state: ProfileEditState, nickname: String, valid: Boolean): ProfileEditState =
        state.copy(nickname = nickname, nameValid = valid)
}
