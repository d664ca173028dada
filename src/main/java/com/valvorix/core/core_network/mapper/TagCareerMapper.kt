/*
 * Builds CareerEntry rows from a career query. Each item with a team becomes one entry whose
 * seasons, tournaments and totals all go through one stats mapping, and whose start and end dates
 * are reduced to calendar years through DateUtils. The same Team object is attached to the entry
 * and to each of its seasons. Role strings are matched to CareerRoleTitle names regardless of
 * case, and an unknown role gives null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.career.CareerEntry
import com.valvorix.common.common_models.domain.career.CareerRoleTitle
import com.valvorix.common.common_models.domain.career.CareerSeason
import com.valvorix.common.common_models.domain.career.CareerStats
import com.valvorix.common.common_models.domain.career.CareerTournament
import com.valvorix.common.common_models.domain.career.Trophy
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.core.core_network.GetPlayersCareerQuery
import java.util.Calendar

/**
 * Maps a person's career: one entry for each spell at a team, from its first year (order) to its
 * last (rank, null while it goes on). Items without a team are left out; missing figures count 0.
 */
class TagCareerMapper(
    private val commonMapper: CommonMapper,
    private val dateUtils: DateUtils,
) {

    /**
     * Entries keep the server's order; nothing is sorted here.
     */
    fun map(items: List<GetPlayersCareerQuery.Item>): List<CareerEntry> = items.mapNotNull { item ->
        val team = item.team ?: return@mapNotNull null
        // name holds the team id and title holds the display name. A missing order becomes 0.
        val entryTeam = CareerEntry.Team(
            name = team.id,
            title = team.name.orEmpty(),
            subtitle = team.number.orEmpty(),
            type = commonMapper.mapTeamType(team.type),
            info = CareerEntry.Info(order = team.order ?: 0),
        )
        // order is the start year and becomes 0 when the date is missing or does not parse. rank
        // is the end year and is null in those same cases. A string in yyyy-MM-dd form yields its
        // year part.
        CareerEntry(
            team = entryTeam,
            role = item.role?.let { role -> CareerRoleTitle.entries.find { it.name.equals(role, ignoreCase = true) } },
            order = year(item.startDate) ?: 0,
            rank = year(item.endDate),
            seasons = item.seasons.orEmpty().map { season ->
                CareerSeason(
                    title = season.title.orEmpty(),
                    team = entryTeam,
                    tournaments = season.tournaments.orEmpty().map { tournament ->
                        CareerTournament(
                            name = tournament.id,
                            title = tournament.name.orEmpty(),
                            logo = tournament.logo.orEmpty(),
                            stats = mapStats(tournament.stats),
                            isCurrent = tournament.isCurrent ?: false,
                        )
                    },
                    stats = mapStats(season.stats),
                )
            },
            totals = mapStats(item.stats),
            trophies = item.trophies.orEmpty().map { trophy ->
                Trophy(
                    title = trophy.title.orEmpty(),
                    teamId = trophy.team?.id.orEmpty(),
                    teamName = trophy.team?.name.orEmpty(),
                    teamLogo = trophy.team?.logo.orEmpty(),
                    tournamentId = trophy.tournament?.id.orEmpty(),
                    tournamentName = trophy.tournament?.name.orEmpty(),
                )
            },
        )
    }

    /**
     * A null stats object yields all-zero figures, so callers never receive null counts.
     */
    private fun mapStats(stats: GetPlayersCareerQuery.Stats?) = CareerStats(
        appearances = stats?.appearances ?: 0,
        goals = stats?.goals ?: 0,
        assists = stats?.assists ?: 0,
        concededGoals = stats?.concededGoals ?: 0,
        cleanSheets = stats?.cleanSheets ?: 0,
        matches = stats?.matches ?: 0,
        wins = stats?.wins ?: 0,
        draws = stats?.draws ?: 0,
    )

    /**
     * Null when the input is null or when parseDate returns null for it. Otherwise the result is
     * the YEAR field of a Calendar.getInstance() set to the parsed date, which uses the default
     * time zone.
     */
    private fun year(date: String?): Int? =
        date?.let { dateUtils.parseDate(it, DATE_PATTERN) }
            ?.let { Calendar.getInstance().apply { time = it }.get(Calendar.YEAR) }

    private companion object {
        /**
         * Every start and end date is read in this year-month-day form.
         */
        const val DATE_PATTERN = "yyyy-MM-dd"
    }
}
