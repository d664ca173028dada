/*
 * The sign-in providers a user account may come from.
 */
package com.valvorix.common.common_models.domain.user

enum class UserAuthProviderType {
    FACEBOOK
}
