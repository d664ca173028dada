/*
 * Holds a quoted message's id, text, author name and deleted flag as a value object that is not
 * itself a ChatItem. TextChatMessageUIModel embeds it and relies on its equals and hashCode.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

class ChatQuotedMessageUIModel(
    private val id: String,
    val text: String,
    val authorName: String,
    val deleted: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatQuotedMessageUIModel) return false
        if (id != other.id) return false
        if (text != other.text) return false
        if (authorName != other.authorName) return false
        if (deleted != other.deleted) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + authorName.hashCode()
        // Boolean hashes to 1231 for true and 1237 for false, so the deleted flag still changes
        // the result.
        result = 31 * result + deleted.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatQuotedMessageUIModel(id=$id, text=$text, authorName=$authorName, deleted=$deleted)"
    }
}
