/*
 * Picks the header's display strings from a User, each one falling back to a second field when the
 * first is blank.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class UserInfoUIMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * The nickname when the user has one, else the name.
     */
    fun name(user: User): String = user.nickname.ifBlank { user.name }

    /**
     * Example: a description of "  " with bio "x" gives "x".
     */
    fun description(user: User): String = user.description.ifBlank { user.bio }
}
