package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.PlayerLineUp

/**
 * Title row above one group of a team's line-up.
 */
data class MatchStatusBlock(
    val matchId: String,
    val lineUp: PlayerLineUp,
) : ContentItem(matchId + lineUp.name)
