/*
 * Carries everything the tag statistics screen renders as one immutable snapshot. Every field
 * except error has an empty default, so a model can be built from an error alone.
 */
package com.valvorix.features.tags.feature_tag_statistics.domain.models

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.MatchTournamentModel
import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.common.common_models.domain.statistics.PlayerStatistic
import com.valvorix.common.common_models.domain.statistics.TournamentModel

/**
 * seasonsAndTournaments maps a string key to its tournaments, while selectedSeason and
 * selectedTournament hold the current choice.
 */
data class StatisticsScreenContentModel(
    val error: Throwable?,
    val data: List<ContentItem> = emptyList(),
    val tournamentStatsModel: TournamentModel = TournamentModel(),
    val seasonsAndTournaments: Map<String, List<MatchTournamentModel>> = mutableMapOf(),
    val selectedSeason: Season2 = Season2.empty(),
    val selectedTournament: MatchTournamentModel = MatchTournamentModel(),
    val rankingStats: List<ContentItem> = emptyList(),
    val playerMatchesStat: List<PlayerStatistic> = emptyList(),
    val adModel: ContentItem? = null,
)
