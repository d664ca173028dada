/*
 * All instances share one fixed itemId and equal one another, so any two dividers compare and hash
 * alike.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

/**
 * The divider above the first unread message; a chat holds at most one.
 */
class ChatDividerUIModel : ChatItem {
    override val itemId: String = "unread_divider_item_id"

    override fun equals(other: Any?): Boolean = other is ChatDividerUIModel

    override fun hashCode(): Int = itemId.hashCode()
}
