/*
 * Builds the domain User from a user fragment and resolves its country through CountryListMapper.
 * It also marks whether the user matches the given current user id. Role names are translated into
 * a set of UserRole values.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.core.core_network.fragment.UserFragment2

class UserMapper(private val countryMapper: CountryListMapper) {

    /**
     * A null user gives null. A missing avatar, city, description or bio becomes an empty string.
     * The type is CURRENT_USER only when currentUserId equals the user's id.
     */
    fun mapUser(
        user: UserFragment2?,
        currentUserId: String?
    ) = user?.let { u ->
        User(
            id = u.id,
            name = u.name,
            avatar = u.avatar?.url?.toString().orEmpty(),
            country = countryMapper.mapCountry(u.location?.country?.countryFragment),
            city = u.location?.city.orEmpty(),
            description = u.description.orEmpty(),
            bio = u.bio.orEmpty(),
            reputation = u.reputation.value,
            reputationLevel = u.reputation.level,
            type = if (currentUserId == u.id) UserType.CURRENT_USER else UserType.ANOTHER_USER,
            roles = u.roles.mapRoles()
        )
    }

    /**
     * Unknown role names fall back to USER, and the set removes repeats, so the roles
     * moderator_blog, x and y give MODERATOR_BLOG and USER.
     */
    private fun List<UserFragment2.Role>.mapRoles(): Set<UserRole> {
        return this.map { role ->
            when (role.name) {
                "moderator_comment" -> UserRole.MODERATOR_COMMENT
                "moderator_blog" -> UserRole.MODERATOR_BLOG
                "moderator_chat" -> UserRole.MODERATOR_CHAT
                else -> UserRole.USER
            }
        }.toSet()
    }

}
