/*
 * Groups a list of ContentItems into one ContentItem whose equality and hash come from that list
 * alone, compared element by element in order.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match_teaser

import com.valvorix.common.common_models.domain.ContentItem

/**
 * Two items with globalIds a and b give the id "MatchShortTeaserCardUIModel a b"; an empty list
 * leaves a trailing space after the name.
 */
class MatchShortTeaserCardUIModel(
    val items: List<ContentItem>
) : ContentItem(id = "${MatchShortTeaserCardUIModel::class.simpleName} ${items.joinToString(separator = " ") { it.globalId }}") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchShortTeaserCardUIModel) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "MatchShortTeaserCardUIModel(" +
            "items=$items" +
            ")"
    }
}
