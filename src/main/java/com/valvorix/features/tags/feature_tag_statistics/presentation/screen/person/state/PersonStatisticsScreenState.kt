/*
 * Holds the immutable UI state of the person statistics screen. PersonStatisticsScreenStateMapper
 * builds each new state from the previous one with copy, rebuilding the displayed item list and
 * the selected season and tournament.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.MatchTournamentModel
import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.common.common_models.domain.statistics.PlayerStatistic
import com.valvorix.common.common_models.domain.statistics.TournamentModel

data class PersonStatisticsScreenState(
    val loading: Boolean = false,
    val data: List<ContentItem> = emptyList(),
    val bottomSheetData: List<ContentItem> = emptyList(),
    val refreshEnabled: Boolean = false,
    val error: Throwable? = null,
    val seasonModel: Season2? = null,
    val seasonStatsModel: List<PlayerStatistic> = emptyList(),
    val seasonsAndTournaments: Map<String, List<MatchTournamentModel>> = mutableMapOf(),
    val tournamentStatsModel: TournamentModel = TournamentModel(),
    val adModel: ContentItem? = null,
    val tournamentModel: MatchTournamentModel = MatchTournamentModel()
)
