/*
 * Each function takes a ClubMatchesState and returns an updated copy. filtersLoaded stores both
 * loads, the two sync functions reconcile season and tournament in the matches filters, and the
 * remaining functions write the table filters from a selection.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchTeamFiltersDataModel
import com.valvorix.common.common_models.domain.season.SeasonModel
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersType

/**
 * Keeps the matches filters and the table filters in step: the loaded filters, the season and
 * tournament picked on either side.
 */
class FilterStateSynchronizer {

    fun filtersLoaded(
        state: ClubMatchesState,
        result: OperationResult<Pair<MatchTeamFiltersDataModel, Map<String, List<SeasonTournament>>>>,
    ): ClubMatchesState = when (result) {
        is OperationResult.Success -> {
            // The first part of the pair fills the matches filters; the second becomes the table's
            // season map.
            val (filtersData, seasonsAndTournaments) = result.data
            // The first non-null season becomes the selected one, and no seasons gives an empty
            // name. isLoading stays as it was on success.
            val seasonName = filtersData.teamSeasons.firstOrNull { it != null }?.name.orEmpty()
            state.copy(
                showError = false,
                matchesFilterState = state.matchesFilterState.copy(filtersData = filtersData, teamSeasonName = seasonName),
                tableState = state.tableState.copy(teamSeasonsAndTournaments = seasonsAndTournaments),
            )
        }
        is OperationResult.Failure -> state.copy(isLoading = false, showError = true)
    }

    /**
     * A season chosen in the matches filters; the tournament is kept only if that season has it.
     */
    fun syncSeason(state: ClubMatchesState, seasonName: String): ClubMatchesState {
        // Entries carry a name and a tournament id; every entry with the chosen name is kept.
        val seasons = state.matchesFilterState.filtersData?.teamSeasons.orEmpty().filterNotNull()
            .filter { it.name == seasonName }
        // Example: season S1 has tournaments t1 and t2. With t1 chosen, t1 is kept; with t3
        // chosen, the id becomes empty, which means all tournaments.
        val tournamentId = state.matchesFilterState.tournamentId.takeIf { id -> seasons.any { it.tournamentId == id } }
        return state.copy(
            matchesFilterState = state.matchesFilterState.copy(teamSeasonName = seasonName, tournamentId = tournamentId.orEmpty()),
        )
    }

    /**
     * A tournament chosen in the matches filters; the season name moves to one that has it.
     */
    fun syncTournament(state: ClubMatchesState): ClubMatchesState {
        val filters = state.matchesFilterState
        // An empty id means all tournaments, which fits any season.
        if (filters.tournamentId.isEmpty()) return state
        val seasons = filters.filtersData?.teamSeasons.orEmpty().filterNotNull()
        if (seasons.any { it.name == filters.teamSeasonName && it.tournamentId == filters.tournamentId }) return state
        // Example: S1 is selected with t2 chosen, but t2 exists only under S2, so the name moves
        // to S2. If no season has t2, the state is left as it is.
        val seasonName = seasons.firstOrNull { it.tournamentId == filters.tournamentId }?.name ?: return state
        return state.copy(matchesFilterState = filters.copy(teamSeasonName = seasonName))
    }

    fun itemSelected(state: ClubMatchesState, item: TableFilterItem): ClubMatchesState {
        val filters = state.tableState.tableFiltersState
        val updated = when (item.type) {
            // A new season clears the tournament id; the stage, group and round are left as they
            // were.
            TableFiltersType.BY_SEASON -> filters.copy(seasonName = item.id, tournamentId = null)
            TableFiltersType.BY_TOURNAMENT -> filters.copy(tournamentId = item.id)
            TableFiltersType.BY_STAGE -> filters.copy(stageId = item.id)
            TableFiltersType.BY_GROUP -> filters.copy(groupTitle = item.id)
            TableFiltersType.BY_ROUND -> filters.copy(roundName = item.id)
            // Side selections leave the filters unchanged here.
            TableFiltersType.BY_SIDE -> filters
        }
        return state.copy(tableState = state.tableState.copy(tableFiltersState = updated))
    }

    /**
     * Writes only the table's season name. The tournament id stays, unlike with a BY_SEASON item.
     */
    fun seasonSelected(state: ClubMatchesState, season: SeasonModel): ClubMatchesState =
        state.copy(
            tableState = state.tableState.copy(
                tableFiltersState = state.tableState.tableFiltersState.copy(seasonName = season.name),
            ),
        )

    /**
     * A null tournament clears the id.
     */
    fun tournamentSelected(state: ClubMatchesState, tournament: SeasonTournament?): ClubMatchesState =
        state.copy(
            tableState = state.tableState.copy(
                tableFiltersState = state.tableState.tableFiltersState.copy(tournamentId = tournament?.id),
            ),
        )
}
