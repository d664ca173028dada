/*
 * Both fields have defaults, so UserInfo() is a signed-out user with no roles.
 */
package com.valvorix.common.common_models.domain.user

/**
 * The signed-in user as screens need it: id, roles and whether anyone is signed in.
 */
data class UserInfo(
    val id: String = "",
    val roles: Set<UserRole> = emptySet(),
) {
    val isAuthorized: Boolean get() = id.isNotEmpty()
}
