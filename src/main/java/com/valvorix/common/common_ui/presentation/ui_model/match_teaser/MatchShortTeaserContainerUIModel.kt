/*
 * Data class whose generated equality covers the card list and position, while every instance
 * shares one fixed id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match_teaser

import com.valvorix.common.common_models.domain.ContentItem

data class MatchShortTeaserContainerUIModel(
    val teaserMatchesCards: List<ContentItem> = emptyList(),
    val position: Int = 0
) : ContentItem(id = "match_short_teaser_container_item_id")
