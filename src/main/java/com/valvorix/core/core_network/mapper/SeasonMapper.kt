package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.season.SeasonCategory
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.core.core_network.GetGroupsQuery
import com.valvorix.core.core_network.GetRosterQuery
import com.valvorix.core.core_network.GetSeasonsQuery
import com.valvorix.core.core_network.GetTournamentStatisticsQuery
import java.util.LinkedHashMap

/**
 * Maps season, group, roster and statistics query results into domain models, passing null through
 * when the response part is absent.
 */
class SeasonMapper {

    fun mapSeasons(apiData: List<GetSeasonsQuery.Season>?): List<RosterYear>? =
        apiData?.map { item -> RosterYear(title = item.d(), alias = item.c(), id = item.a()) }

    /**
     * Returns null both for a missing tournament and when no group keeps any team, so callers
     * never receive an empty list.
     */
    fun mapGroups(data: GetGroupsQuery.Tournament?, isUser: Boolean): List<Season>? =
        data?.b()?.mapNotNull { group ->
            val teams = group.d().mapNotNull { team ->
                if (team.b().c().isYes() && !isUser) {
                    null
                } else {
                    mapGroupTeam(team)
                }
            }
            if (teams.isEmpty()) null else Season(
                title = group.b(),
                alias = group.c(),
                id = group.a(),
                items = teams,
            )
        }?.takeIf { it.isNotEmpty() }

    /**
     * Insertion order of groups is kept by the linked map; groups with an empty key or no players
     * are left out, and a later duplicate key overwrites the earlier entry in its first position.
     */
    fun mapGroupedPlayers(apiData: GetRosterQuery.Roster?):
        LinkedHashMap<String, List<SeasonTournament>>? {
        apiData ?: return null

        val groupedPlayers = linkedMapOf<String, List<SeasonTournament>>()
        apiData.b().forEach { group ->
            val players = group.b().map { player -> mapPlayer(player) }
            if (players.isNotEmpty() && group.a()
                .isNotEmpty()
            ) groupedPlayers[group.a()] = players
        }
        return groupedPlayers
    }

    fun mapCategories(apiData: GetTournamentStatisticsQuery.Statistics?): List<SeasonCategory>? =
        apiData?.b()?.filterNotNull()?.map { category ->
            SeasonCategory(
                id = category.a(),
                title = category.b(),
            )
        }

    private fun mapPlayer(apiData: GetRosterQuery.Player): SeasonTournament =
        SeasonTournament(
            id = apiData.a(),
            photo = apiData.b().b()?.b()?.a() ?: apiData.b().a(),
        )

    private fun mapGroupTeam(
        team: GetGroupsQuery.Team,
    ): SeasonTournament = SeasonTournament(
        id = team.a(),
        photo = team.b().b()?.a()?.a()
            ?.a()?.a()
            ?: team.b().b()?.b()?.a()
            ?: team.b().a(),
    )

    /**
     * Only the exact lowercase string "yes" counts; null or any other value is false.
     */
    private fun String?.isYes(): Boolean = (this == "yes")
}
