package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.user.UserModel

/**
 * A session the server opened: the token the requests carry, and its user when the server names one.
 */
class AuthSession(
    val token: String,
    val user: UserModel?,
)
