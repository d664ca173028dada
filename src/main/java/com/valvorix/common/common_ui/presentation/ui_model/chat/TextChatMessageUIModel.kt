/*
 * A text chat item carrying its item and entity ids, author, date, text, an optional quoted
 * message and two viewer flags. Equality, hashing and toString cover all eight properties in one
 * fixed order. The nested author and quote compare by their own value-based equals, so a change
 * anywhere in that tree makes two instances unequal.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

class TextChatMessageUIModel(
    override val itemId: String,
    val entityId: String,
    val author: ChatUserUIModel,
    val date: String,
    val text: String,
    val selfMessage: Boolean,
    val chatQuotedMessage: ChatQuotedMessageUIModel?,
    val currentUserIsModerator: Boolean
) : ChatItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextChatMessageUIModel) return false

        if (itemId != other.itemId) return false
        if (entityId != other.entityId) return false
        if (author != other.author) return false
        if (date != other.date) return false
        if (text != other.text) return false
        if (selfMessage != other.selfMessage) return false
        // The != operator is null-safe, so two messages without a quote are equal on this field. A
        // message with a quote never equals one without.
        if (chatQuotedMessage != other.chatQuotedMessage) return false
        if (currentUserIsModerator != other.currentUserIsModerator) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + entityId.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + selfMessage.hashCode()
        // A missing quote contributes 0, which keeps the hash consistent with equals treating two
        // nulls as equal.
        result = 31 * result + (chatQuotedMessage?.hashCode() ?: 0)
        result = 31 * result + currentUserIsModerator.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextChatMessageUIModel(" +
                "itemId=$itemId, " +
                "entityId=$entityId, " +
                "author=$author, " +
                "date=$date, " +
                "text=$text, " +
                "selfMessage=$selfMessage, " +
                "chatQuotedMessage=$chatQuotedMessage, " +
                "currentUserIsModerator=$currentUserIsModerator" +
                ")"
    }
}
