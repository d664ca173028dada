/*
 * It extends ContentItem with teamId as the key, so list rows are told apart by team. The fields
 * from teamId to group must be given, while the highlight and selection flags, last results and
 * last match id have defaults.
 */
package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.MatchResultState

/**
 * A team's row in a standings table.
 */
data class TableTeam(
    val teamId: String,
    val teamName: String,
    val teamLogoPlaceholder: String,
    val teamLogo: String,
    val games: Int,
    val wins: Int,
    val draws: Int,
    val losses: Int,
    val score: String,
    val goalDiff: Int,
    val points: Int,
    val position: Int,
    val rank: Int,
    val legend: TournamentLegend?,
    val rankChange: TableRankChange?,
    val group: String?,
    val isHighlighted: Boolean = false,
    val isSelected: Boolean = false,
    val lastResults: List<MatchResultState> = emptyList(),
    val lastMatchId: String = "",
) : ContentItem(teamId) {
    /**
     * These four getters only rename stored fields; logo and imageUrl both return teamLogo and
     * never teamLogoPlaceholder.
     */
    val id: String get() = teamId
    val name: String get() = teamName
    val logo: String get() = teamLogo
    val imageUrl: String get() = teamLogo
}
