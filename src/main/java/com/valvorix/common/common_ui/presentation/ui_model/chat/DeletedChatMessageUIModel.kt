/*
 * A chat item that keeps an author, a selfMessage flag and a text, with equality and hashing over
 * all four properties.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

class DeletedChatMessageUIModel(
    override val itemId: String,
    val author: ChatUserUIModel,
    val selfMessage: Boolean,
    val text: String
) : ChatItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeletedChatMessageUIModel) return false
        if (itemId != other.itemId) return false
        // author compares through ChatUserUIModel.equals, so a change in the author's name or icon
        // alone makes two otherwise equal items differ.
        if (author != other.author) return false
        if (selfMessage != other.selfMessage) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + selfMessage.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeletedChatMessageUIModel(itemId=$itemId, author=$author, selfMessage=$selfMessage, text=$text)"
    }
}
