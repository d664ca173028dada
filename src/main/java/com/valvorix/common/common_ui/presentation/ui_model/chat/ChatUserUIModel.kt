/*
 * Identifies a chat author by a private id, a name and an icon string, and compares and hashes
 * over all three. Message models embed it, so their equality depends on this one.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

class ChatUserUIModel(
    private val id: String,
    val name: String,
    val icon: String
) {
    /**
     * Prints the private id as well, so log output shows all three values that equality uses.
     */
    override fun toString(): String {
        return "ChatUserUIModel(" +
                "id=$id, " +
                "name=$name, " +
                "icon=$icon" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatUserUIModel) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (icon != other.icon) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }
}
