package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.MatchRefereeModel
import com.valvorix.common.common_models.domain.match.MatchStadiumModel

/**
 * Match information block: stadium, attendance and the referees.
 */
data class MatchBannerItem(
    val matchId: String,
    val stadium: MatchStadiumModel,
    val attendance: Int,
    val referee: MatchRefereeModel,
    val refereeAssistants: List<MatchRefereeModel>,
    val refereeReserve: MatchRefereeModel,
) : ContentItem(matchId)
