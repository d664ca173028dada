package com.valvorix.common.common_models.domain.match.match_broadcast

import com.valvorix.common.common_models.domain.ContentItem

/**
 * The row of a match broadcast telling which part of the match is on.
 */
data class MatchBroadcastStatusModel(
    val matchStatus: MatchBroadcastStatus,
) : ContentItem("match_broadcast_status_${matchStatus.name}")
