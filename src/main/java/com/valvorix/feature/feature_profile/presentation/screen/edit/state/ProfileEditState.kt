/*
 * Immutable state of the profile edit form; its defaults describe a valid, idle form with no
 * countries loaded and no error.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.state

import com.valvorix.common.common_models.domain.Country
import com.valvorix.common.common_models.domain.user.User

data class ProfileEditState(
    val user: User = User(),
    val nickname: String = "",
    val nameValid: Boolean = true,
    val countries: List<Country> = emptyList(),
    val isSaving: Boolean = false,
    val error: Throwable? = null,
)
