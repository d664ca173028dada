/*
 * The roles a user can hold: blog, chat or comment moderator, or plain user.
 */
package com.valvorix.common.common_models.domain.user

enum class UserRole {
    MODERATOR_BLOG,
    MODERATOR_CHAT,
    MODERATOR_COMMENT,
    USER
}
