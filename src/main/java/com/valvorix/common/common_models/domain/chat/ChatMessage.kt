/*
 * A message with a nested Author, where user is an alias of author. The flags default to false and
 * quotedMessage to null, so a plain message needs only id, text, date and author.
 */
package com.valvorix.common.common_models.domain.chat

/**
 * A chat message; quotedMessage is the message it replies to.
 */
data class ChatMessage(
    val id: String,
    val text: String,
    val date: Long,
    val author: Author,
    val isDeleted: Boolean = false,
    val isRead: Boolean = false,
    val quotedMessage: ChatBanInfo? = null,
) {
    val user: Author get() = author

    data class Author(
        val id: String,
        val nickname: String,
        val photo: String,
    )
}
