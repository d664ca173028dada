/*
 * Every field has a default, so User() builds a profile with an empty id, no roles, no country and
 * type ANOTHER_USER.
 */
package com.valvorix.common.common_models.domain.user

import com.valvorix.common.common_models.domain.country.Country

/**
 * A user's profile; User() is the signed-out user.
 */
data class User(
    val id: String = "",
    val name: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val country: Country? = null,
    val city: String = "",
    val description: String = "",
    val bio: String = "",
    val reputation: Int = 0,
    val reputationLevel: Int = 0,
    val type: UserType = UserType.ANOTHER_USER,
    val roles: Set<UserRole> = emptySet(),
    val isPrivate: Boolean = false,
    val authProvider: UserAuthProviderType? = null,
) {
    /**
     * Signed in means the id has at least one character; roles, type and the other fields are not
     * checked.
     */
    val isAuthorized: Boolean get() = id.isNotEmpty()
}
