package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.ContentItem

/**
 * Title of the head-to-head section with the number of past meetings.
 */
data class MatchCategory(
    val matchID: String,
    val count: Int?,
) : ContentItem(matchID)
