/*
 * Reducer the header view model calls after each user request. Success fills every field from the
 * user and clears the error; failure keeps the old fields and sets the error.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.UserInfoUIMapper

/**
 * The profile header's reducer.
 */
class UserInfoState(
    private val userInfoUIMapper: UserInfoUIMapper,
) {

    /**
     * Example: a reputation of 120 becomes "120".
     */
    fun withUser(state: ProfileInfoHeaderState, user: User): ProfileInfoHeaderState = state.copy(
        isLoading = false,
        error = null,
        name = userInfoUIMapper.name(user),
        avatar = user.avatar,
        description = userInfoUIMapper.description(user),
        reputation = user.reputation.toString(),
    )

    fun withError(state: ProfileInfoHeaderState, error: Throwable): ProfileInfoHeaderState =
        state.copy(isLoading = false, error = error)
}
