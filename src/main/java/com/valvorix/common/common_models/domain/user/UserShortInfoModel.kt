/*
 * Minimal user identity: id, avatar string and name, all required and immutable.
 */
package com.valvorix.common.common_models.domain.user

data class UserShortInfoModel(
    val id: String,
    val avatar: String,
    val name: String
)
