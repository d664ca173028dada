/*
 * Sealed with Empty as its only subtype, so a when over ListItem needs one branch.
 */
package com.valvorix.features.feature_tournaments.presentation.model

import com.valvorix.common.common_models.domain.ContentItem

sealed class ListItem(id: String) : ContentItem(id) {

    /** Nothing matches the search query. */
    object Empty : ListItem("tournaments_empty_search_item_id")
}
