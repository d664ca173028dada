/*
 * Converts a team line-up query into the line-up screen's models. mapLineUp builds the squad with
 * its team type and captain tag id, and mapLoanedPlayers lists players out on loan. Both use one
 * shared person mapping, which skips any roster item without a player. Position strings are
 * converted to the Position enum before CommonMapper maps them.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.line_up.PersonStatsDataModel
import com.valvorix.common.common_models.domain.line_up.SquadLineUpDataModel
import com.valvorix.common.common_models.domain.line_up.StatisticPersonDataModel
import com.valvorix.core.core_network.GetTeamLineUpQuery
import com.valvorix.core.core_network.type.Position

class TagLineUpMapper(
    private val commonMapper: CommonMapper,
    private val countryMapper: CountryListMapper,
) {

    /**
     * The roster's persons in the server's order; a person without a player gives no entry.
     */
    fun mapLineUp(team: GetTeamLineUpQuery.Team?): SquadLineUpDataModel? =
        team?.let {
            // Collecting into a LinkedHashSet keeps the roster order and drops any model equal to
            // an earlier one, so a repeated person appears once.
            SquadLineUpDataModel(
                lineUp = it.roster.orEmpty().mapNotNull(::mapPerson).toCollection(LinkedHashSet()),
                teamType = commonMapper.mapTeamType(it.type),
                captainTagId = it.captain?.tag?.id.orEmpty(),
            )
        }

    /**
     * Null when the team or its loan list is null; an empty list stays empty.
     */
    fun mapLoanedPlayers(team: GetTeamLineUpQuery.Team?): List<StatisticPersonDataModel>? =
        team?.loanedPlayers?.mapNotNull(::mapPerson)

    private fun mapPerson(item: GetTeamLineUpQuery.Item): StatisticPersonDataModel? {
        val player = item.player ?: return null
        // The display name prefers the tag's default title and falls back to the player's own
        // name. nameFromStat below is a copy of this record with the player's own name.
        val name = LineUpPlayer(
            id = player.id,
            tagId = player.tag?.id.orEmpty(),
            name = player.tag?.title?.defaultValue ?: player.name.orEmpty(),
            firstName = player.firstName.orEmpty(),
            lastName = player.lastName.orEmpty(),
        )
        // A missing injury flag counts as not injured. A missing stat block leaves statData null
        // rather than filling it with zeros. Flags without an empty nationality are kept, and the
        // loan source is kept as a nullable id.
        return StatisticPersonDataModel(
            tagId = player.tag?.id.orEmpty(),
            image = player.avatar?.main.orEmpty(),
            nameFromTag = name,
            nameFromStat = name.copy(name = player.name.orEmpty()),
            nationalities = player.nationalities?.mapNotNull { it.flag },
            injured = item.injured ?: false,
            jerseyNumber = item.jerseyNumber.orEmpty(),
            isNewActiveSeason = item.isNewActiveSeason,
            isNewThisSeason = item.isNewThisSeason,
            hasLeftThisSeason = item.hasLeftThisSeason,
            statData = item.stat?.let { stat ->
                PersonStatsDataModel(
                    matchesPlayed = stat.matchesPlayed,
                    matchesSubstitutedIn = stat.matchesSubstitutedIn,
                    goalsScored = stat.goalsScored,
                    goalsConceded = stat.goalsConceded,
                    cleanSheet = stat.cleanSheet,
                    createdMoments = stat.createdMoments,
                    saves = stat.saves,
                    assists = stat.assists,
                    duelsWonPercentage = stat.duelsWonPercentage,
                    redCards = stat.redCards,
                    yellowCards = stat.yellowCards,
                )
            },
            position = item.position?.let { commonMapper.mapPlayerPosition(Position.fromRawValue(it)) },
            role = item.role.orEmpty(),
            clubName = item.club?.name.orEmpty(),
            teamLoanedFromId = item.loanedFrom?.id,
        )
    }
}
