package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.line_up.LoanedPlayer
import com.valvorix.common.common_models.domain.line_up.SquadLineUpDataModel
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.Season

/**
 * What the line-up tab shows: the squad, the players out on loan and the season and year pickers.
 */
data class SquadLineUpScreenState(
    val seasons: List<Season>? = null,
    val rosterYears: List<RosterYear>? = null,
    val selectedSeasonEndDate: String? = null,
    val selectedSeasonName: String? = null,
    val selectedYear: String? = null,
    val isSeasonActive: Boolean = false,
    val isYearActive: Boolean = false,
    val data: SquadLineUpDataModel? = null,
    val teamType: TeamType = TeamType.CLUB,
    val loanPlayers: List<LoanedPlayer?> = emptyList(),
)
