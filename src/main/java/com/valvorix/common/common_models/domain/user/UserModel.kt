/*
 * A user as shown beside content: id, avatar and name.
 */
package com.valvorix.common.common_models.domain.user

data class UserModel(
    val id: String,
    val avatar: String,
    val name: String,
)
