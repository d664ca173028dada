/*
 * Shows the nickname in the edit form, or the name when the nickname is blank.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.mapper

import com.valvorix.common.common_models.domain.user.User

class UserEditUIMapper {

    fun nickname(user: User): String = user.nickname.ifBlank { user.name }
}
