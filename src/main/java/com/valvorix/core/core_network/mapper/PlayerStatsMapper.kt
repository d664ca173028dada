/*
 * Collects the distinct tournaments a team has statistics for, optionally limited to a range of
 * seasons. Groups and their items are flattened, then filtered by season year. Each remaining
 * tournament becomes a Tournament whose type comes from the shared CommonMapper.
 */
package com.valvorix.core.core_network.mapper

import android.util.Range
import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.core.core_network.GetPlayersStatsQuery

class PlayerStatsMapper(private val commonMapper: CommonMapper) {

    fun mapPlayersStats(
        statTeam: GetPlayersStatsQuery.StatTeam,
        years: Range<Int>?,
    ): List<Tournament> = statTeam.groups
        .orEmpty()
        .filterNotNull()
        .flatMap { it.items.orEmpty() }
        .filter {
            // Example: with years 2018 to 2020 (inclusive), an item with season "2019" is kept. An
            // item with a null season is dropped because 0 falls outside the range.
            if (years == null) {
                true
            } else {
                // A missing or non-numeric value counts as 0
                years.contains(it?.season?.toIntOrNull() ?: 0)
            }
        }
        .mapNotNull {
            it?.tournament
        }
        .map { tournament ->
            val format: TournamentCompetitionFormat = commonMapper.mapCompetitionFormat(tournament.competitionFormat)
            // The localized name wins over the plain one. toSet then removes duplicates by
            // Tournament equality and keeps the first-seen order.
            Tournament(
                id = tournament.id,
                name = tournament.info?.localization?.name ?: tournament.name,
                type = format
            )
        }
        .toSet()
        .toList()

}
