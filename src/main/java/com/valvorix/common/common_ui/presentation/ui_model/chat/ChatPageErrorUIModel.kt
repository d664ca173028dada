/*
 * A chat item identified by itemId and tagged with one of two Position values, HEAD or TAIL; the
 * id and the position together decide equality.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

class ChatPageErrorUIModel(
    override val itemId: String,
    val position: Position,
) : ChatItem {

    enum class Position {
        HEAD,
        TAIL
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatPageErrorUIModel) return false
        if (itemId != other.itemId) return false
        if (position != other.position) return false
        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        // Enum hashCode is identity-based, so this hash is stable within one process but can
        // differ between runs.
        result = 31 * result + position.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatPageErrorUIModel(itemId=$itemId, position=$position)"
    }
}
