package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.ContentItem

/**
 * Pairs a match teaser with a table item and reuses the match id as its ContentItem id.
 */
data class MatchMeetingItemModel(
    val match: TeaserMatchModel,
    val tableItem: TableItem,
    val fromLastMatches: Boolean,
) : ContentItem(match.id)
