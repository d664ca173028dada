/*
 * Bundles an icon, title, text, button label, bottom offset flag and a click callback under an id,
 * as a ContentItem with hand-written equality, hash and text form over all seven properties.
 */
package com.valvorix.common.common_ui.presentation.ui_model.comment

import com.valvorix.common.common_models.domain.ContentItem

class CommentNativeAdUIModel(
    val id: String,
    val icon: String,
    val title: String,
    val text: String,
    val buttonText: String,
    val bottomOffset: Boolean,
    val onClick: () -> Unit
) : ContentItem(id = id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentNativeAdUIModel) return false

        if (id != other.id) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (buttonText != other.buttonText) return false
        if (bottomOffset != other.bottomOffset) return false
        // onClick is compared with its own equals, which for a lambda is identity, so two models
        // built with separate lambda instances are unequal even when every text field matches.
        if (onClick != other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + bottomOffset.hashCode()
        // Hashes the callback too, keeping hashCode in step with the lambda comparison in equals.
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommentNativeAdUIModel(" +
            "id=$id, " +
            "icon=$icon, " +
            "title=$title, " +
            "text=$text, " +
            "buttonText=$buttonText, " +
            "bottomOffset=$bottomOffset, " +
            "onClick=$onClick" +
            ")"
    }
}
