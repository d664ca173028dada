/*
 * A chat with two latest messages. lastMessage returns only commonChat, so userChat is never read
 * through it.
 */
package com.valvorix.common.common_models.domain.chat

/**
 * A chat room: the common chat and the user's own chat, each with its latest message.
 */
data class Chat(
    val id: String,
    val ekosystemPostId: String,
    val title: String,
    val commonChat: ChatMessage?,
    val userChat: ChatMessage?,
) {
    val lastMessage: ChatMessage? get() = commonChat
}
