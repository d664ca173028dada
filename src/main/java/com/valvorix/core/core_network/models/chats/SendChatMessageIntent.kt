/*
 * Describes a chat message to send; relatedMessageId may be null but has no default, so it must
 * always be passed.
 */
package com.valvorix.core.core_network.models.chats

data class SendChatMessageIntent(
    val chatId: String,
    val text: String,
    val relatedMessageId: String?
)
