/*
 * Plain value types for a chat message as parsed by ChatMessageFragmentAdapter: the message always
 * carries an Author, while quotedMessage is null when the response has none.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * One chat message with its author and the message it quotes.
 *
 * fragment ChatMessageFragment on ChatMessage { id text createdAt isDeleted isRead author { id nickname photo } quotedMessage { title body moderatorName isDeleted } }
 */
data class ChatMessageFragment(
    val id: String,
    val text: String,
    val createdAt: Long,
    val isDeleted: Boolean,
    val isRead: Boolean,
    val author: ChatMessageFragment.Author,
    val quotedMessage: ChatMessageFragment.QuotedMessage?,
) : Fragment.Data {
    data class Author(
        val id: String,
        val nickname: String,
        val photo: String?,
    )

    /**
     * Every field here is non-null, so the adapter rejects a quoted message that lacks any of
     * them.
     */
    data class QuotedMessage(
        val title: String,
        val body: String,
        val moderatorName: String,
        val isDeleted: Boolean,
    )
}
