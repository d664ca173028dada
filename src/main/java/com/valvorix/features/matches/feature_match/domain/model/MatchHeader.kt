package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.MatchState

/**
 * Row above the match events: both teams' logos, the round and the match state.
 */
data class MatchHeader(
    val homeLogo: String,
    val awayLogo: String,
    val round: Int,
    val state: MatchState,
) : ContentItem()
