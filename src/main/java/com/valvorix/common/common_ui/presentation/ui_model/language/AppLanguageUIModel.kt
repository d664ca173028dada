/*
 * Wraps a LanguageValue with a selection flag and top and bottom divider flags as a ContentItem
 * whose id is derived from the language and country codes.
 */
package com.valvorix.common.common_ui.presentation.ui_model.language

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.settings.LanguageValue

/**
 * The id is built from value: languageCode "en" with countryCode "US" yields
 * language_en_US_item_id, so two entries with the same codes share an id.
 */
class AppLanguageUIModel(
    val value: LanguageValue,
    val selected: Boolean,
    val hasTopDivider: Boolean,
    val hasBottomDivider: Boolean
) : ContentItem(id = "language_${value.languageCode}_${value.countryCode}_item_id") {

    /**
     * Compares value and the three flags but not the id string, so toggling selected changes
     * equality while the id stays the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppLanguageUIModel) return false

        if (value != other.value) return false
        if (selected != other.selected) return false
        if (hasTopDivider != other.hasTopDivider) return false
        if (hasBottomDivider != other.hasBottomDivider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + hasTopDivider.hashCode()
        result = 31 * result + hasBottomDivider.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppLanguageUIModel(" +
            "value=$value, " +
            "selected=$selected, " +
            "hasTopDivider=$hasTopDivider, " +
            "hasBottomDivider=$hasBottomDivider" +
            ")"
    }
}
