/*
 * Builds the data for the tag page's matches tab through three independent conversions. Team
 * filters come from a team's season groups, tournament filters come from a tournament's seasons,
 * and a page of matches is grouped by season, with each match converted by TeaserMatchesMapper.
 * Missing text fields become empty strings, and the competition format always goes through
 * CommonMapper.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchTabTeamSeasonShortModel
import com.valvorix.common.common_models.domain.match.MatchTabTeamTournamentsShortModel
import com.valvorix.common.common_models.domain.match.MatchTabTourModel
import com.valvorix.common.common_models.domain.match.MatchTabTournamentSeasonShortModel
import com.valvorix.common.common_models.domain.match.MatchTeamFiltersDataModel
import com.valvorix.common.common_models.domain.match.MatchTournamentFiltersDataModel
import com.valvorix.core.core_network.GetTournamentTabFiltersQuery
import com.valvorix.core.core_network.TeamSeasonsQuery
import com.valvorix.core.core_network.fragment.TagTabMatchesFragment
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.core.core_network.models.TagMatchesSeason

/**
 * Builds the tag page's matches tab data: the filters of a team or a tournament and the matches
 * grouped by season.
 */
class TagTabMatchesMapper(
    private val teaserMatchesMapper: TeaserMatchesMapper,
    private val commonMapper: CommonMapper,
) {

    /**
     * Each season group gives one entry per tournament the team plays in it, under the group's
     * name and dates.
     */
    fun mapTeamFilters(groups: TeamSeasonsQuery.Groups?): MatchTeamFiltersDataModel {
        // A null group container or item list gives empty seasons and tournaments rather than
        // null.
        val items = groups?.items.orEmpty()
        // For team seasons, id and tournamentId both hold the tournament id, and name and year
        // both hold the group name. A tournament played in two groups therefore yields two entries
        // with the same id. The tournament list keeps each id once, at its first occurrence, named
        // by its translated short name or else by its info name.
        return MatchTeamFiltersDataModel(
            teamSeasons = items.flatMap { group ->
                group.tournaments.map { tournament ->
                    MatchTabTeamSeasonShortModel(
                        id = tournament.id,
                        tournamentId = tournament.id,
                        name = group.name,
                        year = group.name,
                        startDate = group.startDate,
                        endDate = group.endDate,
                    )
                }
            },
            tournaments = items.flatMap { it.tournaments }.distinctBy { it.id }.map { tournament ->
                MatchTabTeamTournamentsShortModel(
                    id = tournament.id,
                    name = tournament.info.translation?.shortName?.value ?: tournament.info.name,
                )
            },
        )
    }

    /**
     * Every season's team rows repeat that season's year and dates. A null round stays null in the
     * rounds list, and a missing round number becomes 0. The tournamentId argument, not a value
     * from the query, fills each team row.
     */
    fun mapTournamentFilters(
        tournamentId: String,
        tournament: GetTournamentTabFiltersQuery.Tournament,
    ): MatchTournamentFiltersDataModel = MatchTournamentFiltersDataModel(
        competitionFormat = commonMapper.mapCompetitionFormat(tournament.competitionFormat),
        seasons = tournament.seasons.orEmpty().map { season ->
            MatchTabTournamentSeasonShortModel(
                id = season.id,
                name = season.name.orEmpty(),
                year = season.year.orEmpty(),
                startDate = season.startDate.orEmpty(),
                endDate = season.endDate.orEmpty(),
                rounds = season.rounds.orEmpty().map { round ->
                    round?.let { MatchTabTourModel(name = it.name.orEmpty(), number = it.number ?: 0) }
                },
                teams = season.teams.orEmpty().map { team ->
                    MatchTabTeamSeasonShortModel(
                        id = team.id,
                        tournamentId = tournamentId,
                        name = team.name.orEmpty(),
                        year = season.year.orEmpty(),
                        startDate = season.startDate.orEmpty(),
                        endDate = season.endDate.orEmpty(),
                    )
                },
            )
        },
    )

    /**
     * Matches whose teaser maps to null, such as those missing a team, are dropped from their
     * season. hasMore is true only when the server sends true.
     */
    fun mapMatches(fragment: TagTabMatchesFragment): TagMatchesData = TagMatchesData(
        seasons = fragment.seasons.orEmpty().map { season ->
            TagMatchesSeason(
                seasonId = season.id,
                startDate = season.startDate.orEmpty(),
                endDate = season.endDate.orEmpty(),
                tournamentId = season.tournament?.id.orEmpty(),
                tournamentName = season.tournament?.name.orEmpty(),
                tournamentCompetitionFormat = commonMapper.mapCompetitionFormat(season.tournament?.competitionFormat),
                matches = season.matches.orEmpty().mapNotNull { teaserMatchesMapper.mapTeaserMatch(it.matchShortDataFragment) },
            )
        },
        hasMore = fragment.hasMore == true,
    )
}
