package com.valvorix.core.core_network.mapper

import android.util.Range
import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.core.core_network.GetPlayersStatsQuery

class PlayerStatsMapper(private val commonMapper: CommonMapper) {

    fun mapPlayersStats(
        statTeam: GetPlayersStatsQuery.StatTeam,
        position: Range<Int>?,
    ): List<Tournament> = statTeam.groups
        .orEmpty()
        .filterNotNull()
        .flatMap { it.items.orEmpty() }
        .filter {
            // A null range keeps every item; otherwise the season is parsed as an integer and must
            // lie inside the inclusive range.
            if (position == null) {
                true
            } else {
                // A missing or non-numeric value counts as 0
                position.contains(it?.season?.toIntOrNull() ?: 0)
            }
        }
        .mapNotNull {
            it?.tournament
        }
        .map { lineUp ->
            val format: TournamentCompetitionFormat = commonMapper.mapCompetitionFormat(lineUp.competitionFormat)
            // Duplicates are removed afterwards by toSet, which compares whole Tournament values,
            // so two entries with the same id but different names both remain.
            Tournament(
                id = lineUp.id,
                name = lineUp.info?.localization?.name ?: lineUp.name,
                type = format
            )
        }
        .toSet()
        .toList()

}
