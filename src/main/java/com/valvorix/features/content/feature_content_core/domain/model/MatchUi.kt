package com.valvorix.features.content.feature_content_core.domain.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.PlayerCard

/**
 * A match card in a news item or post: score, goals, line-ups, cards and the stadium.
 */
data class MatchUi(
    val id: String,
    val homeTeamName: String,
    val guestTeamName: String,
    val timeStatus: Long,
    val homeTeamScore: Int,
    val guestTeamScore: Int,
    val extraTime: List<String>,
    val goals: List<PlayerUi>,
    val homeCompo: List<PlayerUi>,
    val guestCompo: List<PlayerUi>,
    val cards: List<Pair<PlayerUi, PlayerCard>>,
    val isMatchOpen: Boolean,
    val isMatchFinished: Boolean,
    val stadiumId: String,
    val stadiumTagId: String,
    val stadiumLogo: String,
    val stadiumName: String,
    val matchState: MatchState,
) : ContentItem(id)
