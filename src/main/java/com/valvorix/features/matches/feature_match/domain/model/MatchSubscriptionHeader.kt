package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeamTagModel

/**
 * The match page's main card: both teams with their scores and last results, the start time and
 * the match state.
 */
data class MatchSubscriptionHeader(
    val matchId: String,
    val homeTeam: TeamTagModel,
    val awayTeam: TeamTagModel,
    val homeScore: Int,
    val awayScore: Int,
    val timestamp: Long,
    val state: MatchState,
    val homeLastResults: List<MatchResultState>,
    val awayLastResults: List<MatchResultState>,
) : ContentItem(matchId)
