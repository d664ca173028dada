package com.valvorix.common.common_models.domain.chat

/**
 * The quoted message shown above a reply, with who deleted it if it is deleted.
 */
data class ChatBanInfo(
    val title: String,
    val body: String,
    val moderatorName: String,
    val isDeleted: Boolean,
)
