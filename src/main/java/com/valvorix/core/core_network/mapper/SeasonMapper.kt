/*
 * Maps team roster-year, season, tournament and statistics query results into season domain
 * models. Each public method takes one nullable query payload and returns null when that payload
 * is absent. Tournament names come from the private helpers, which fall back through translated
 * names to info.name.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.season.SeasonCategory
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.core.core_network.GetTournamentStatisticsQuery
import com.valvorix.core.core_network.TeamRosterYearsQuery
import com.valvorix.core.core_network.TeamSeasonsAndTournamentsQuery
import com.valvorix.core.core_network.TeamSeasonsQuery
import java.util.LinkedHashMap

class SeasonMapper {

    fun mapSeasons(apiData: List<TeamRosterYearsQuery.Item>?): List<RosterYear>? =
        apiData?.map { item -> RosterYear(title = item.title, alias = item.alias, id = item.id) }

    /**
     * Returns null both for a missing tournament and when no group keeps any tournament, so
     * callers never receive an empty list.
     */
    fun mapGroups(data: TeamSeasonsQuery.Groups?, isUser: Boolean): List<Season>? =
        data?.items?.mapNotNull { group ->
            val tournaments = group.tournaments.mapNotNull { tournament ->
                if (tournament.info.hidden.isYes() && !isUser) {
                    null
                } else {
                    mapGroupTournament(tournament)
                }
            }
            // A group left with no tournaments is skipped instead of producing a Season with an
            // empty list.
            if (tournaments.isEmpty()) null else Season(
                id = group.id,
                name = group.name,
                startDate = group.startDate,
                endDate = group.endDate,
                tournaments = tournaments,
            )
        }?.takeIf { it.isNotEmpty() }

    fun mapGroupedPlayers(apiData: TeamSeasonsAndTournamentsQuery.Groups?):
        LinkedHashMap<String, List<SeasonTournament>>? {
        apiData ?: return null

        // Unlike mapGroups, a present payload with no qualifying group yields an empty map rather
        // than null, and the linked map keeps groups in response order.
        val groupedPlayers = linkedMapOf<String, List<SeasonTournament>>()
        apiData.items.forEach { group ->
            val players = group.tournaments.map { player -> mapPlayer(player) }
            // Groups with an empty key or no tournaments are left out; a repeated key replaces the
            // earlier list but keeps its first position in the map.
            if (players.isNotEmpty() && group.key
                .isNotEmpty()
            ) groupedPlayers[group.key] = players
        }
        return groupedPlayers
    }

    /**
     * Null seasons are dropped before mapping, and each category title takes the season's year.
     */
    fun mapCategories(apiData: GetTournamentStatisticsQuery.Statistics?): List<SeasonCategory>? =
        apiData?.seasons?.filterNotNull()?.map { category ->
            SeasonCategory(
                id = category.id,
                title = category.year,
            )
        }

    /**
     * Prefers the translated short name, else info.name; mapGroupTournament below tries the full
     * name before the short one.
     */
    private fun mapPlayer(apiData: TeamSeasonsAndTournamentsQuery.Tournament): SeasonTournament =
        SeasonTournament(
            id = apiData.id,
            name = apiData.info.translation?.shortName?.value ?: apiData.info.name,
        )

    private fun mapGroupTournament(
        tournament: TeamSeasonsQuery.Tournament,
    ): SeasonTournament = SeasonTournament(
        id = tournament.id,
        name = tournament.info.translation?.fullName?.value
            ?: tournament.info.translation?.shortName?.value
            ?: tournament.info.name,
    )

    private fun String?.isYes(): Boolean = (this == "yes")
}
