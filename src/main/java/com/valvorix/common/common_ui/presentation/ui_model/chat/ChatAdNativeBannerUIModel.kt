/*
 * Carries the texts, icon and click callback of a native ad banner shown among chat items.
 * Equality, hashing and toString are written out over every property.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

class ChatAdNativeBannerUIModel(
    override val itemId: String,
    val icon: String,
    val title: String,
    val text: String,
    val buttonText: String,
    val onClick: () -> Unit,
) : ChatItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatAdNativeBannerUIModel) return false
        if (itemId != other.itemId) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (buttonText != other.buttonText) return false
        // The callback takes part in equality through the function object's own equals. Two
        // banners with identical texts but different callback instances can therefore compare
        // unequal, and toString prints the function object rather than anything readable.
        if (onClick != other.onClick) return false
        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatAdNativeBannerUIModel(itemId=$itemId, icon=$icon, title=$title, text=$text, buttonText=$buttonText, onClick=$onClick)"
    }
}
