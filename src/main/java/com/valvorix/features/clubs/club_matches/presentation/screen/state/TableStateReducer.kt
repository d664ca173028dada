/*
 * Maintains the table part of the club matches state. Each selection copies ClubMatchesState with
 * updated TableState filters and then rebuilds the displayed items through TableUIMapper from that
 * updated state. Choosing a season or tournament replaces the loaded table list, starts from a
 * fresh TableFiltersState and lets TeamTableStageFinder choose the default stage before mapping.
 * Choosing a stage asks the finder for the group and play-off round of tagObjectId within it.
 * setTeamSeasonsAndTournaments supplies the season-to-tournament map that selectSeason and
 * selectTournament read.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableIdNameModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableNameModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleModel
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TableUIMapper
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TeamTableStageFinder

class TableStateReducer(
    private val tableUIMapper: TableUIMapper,
    private val teamTableStageFinder: TeamTableStageFinder,
) {

    /**
     * Only the play-off match with the same id has its expanded flag flipped; the list is not
     * remapped, so every other item keeps its identity.
     */
    fun toggleMatchFilter(state: ClubMatchesState, model: TablePlayOffMatchUIModel): ClubMatchesState {
        val updatedItems = state.items.map { item ->
            if (item is TablePlayOffMatchUIModel && item.id == model.id) {
                item.copy(expanded = !item.expanded)
            } else {
                item
            }
        }
        return state.copy(items = updatedItems)
    }

    /**
     * selectGroup, selectRound and selectSide each change one filter field and then remap the
     * whole item list, so TableUIMapper has to read its filters from the state it is given.
     */
    fun selectGroup(state: ClubMatchesState, group: TableTitleModel): ClubMatchesState {
        val updatedState = state.copy(
            tableState = state.tableState.copy(
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    groupTitle = group.title,
                ),
            ),
        )
        return updatedState.copy(items = tableUIMapper.map(updatedState))
    }

    fun selectRound(state: ClubMatchesState, round: TableNameModel): ClubMatchesState {
        val updatedState = state.copy(
            tableState = state.tableState.copy(
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    roundName = round.name,
                ),
            ),
        )
        return updatedState.copy(items = tableUIMapper.map(updatedState))
    }

    fun selectSide(state: ClubMatchesState, side: TableSideUIModel): ClubMatchesState {
        val updatedState = state.copy(
            tableState = state.tableState.copy(
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    side = side,
                ),
            ),
        )
        return updatedState.copy(items = tableUIMapper.map(updatedState))
    }

    fun selectStage(state: ClubMatchesState, stage: TableIdNameModel): ClubMatchesState {
        // With an empty table, or no stage whose stageName equals stage.id, the state comes back
        // unchanged and nothing is remapped.
        if (state.tableState.table.isEmpty()) return state
        val selected = state.tableState.table.find { it.stageName == stage.id } ?: return state
        // Round and group are looked up for tagObjectId inside the chosen stage. A null result
        // clears the previous value, and side is reset as well.
        val newRoundName = teamTableStageFinder.findPlayOffRound(selected, state.tagObjectId)?.name
        val newGroupTitle = teamTableStageFinder.findGroup(selected, state.tagObjectId)?.groupName
        val updatedState = state.copy(
            tableState = state.tableState.copy(
                currentStage = selected,
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    stageId = stage.id,
                    groupTitle = newGroupTitle,
                    roundName = newRoundName,
                    side = null,
                ),
            ),
        )
        return updatedState.copy(items = tableUIMapper.map(updatedState))
    }

    fun selectSeason(state: ClubMatchesState, data: List<TableModel>, selectedSeasonName: String): ClubMatchesState {
        // The default tournament is the first listed for that season; it is null when the map is
        // unset or has no entry for the name.
        val defaultTournament = state.tableState.teamSeasonsAndTournaments?.get(selectedSeasonName)?.firstOrNull()
        val updatedState = state.copy(
            tableState = state.tableState.copy(
                table = data,
                tableFiltersState = TableFiltersState(seasonName = selectedSeasonName, tournamentId = defaultTournament?.id),
                currentStage = data.firstOrNull(),
            ),
        )
        val stateWithDefaultStage = teamTableStageFinder.resolveDefaultStage(updatedState)
        return stateWithDefaultStage.copy(items = tableUIMapper.map(stateWithDefaultStage))
    }

    fun setTeamSeasonsAndTournaments(state: ClubMatchesState, data: Map<String, List<SeasonTournament>>): ClubMatchesState {
        return state.copy(
            tableState = state.tableState.copy(teamSeasonsAndTournaments = data),
        )
    }

    fun selectTournament(
        state: ClubMatchesState,
        data: List<TableModel>,
        tournament: SeasonTournament?,
    ): ClubMatchesState {
        // The season comes from the current filters, and tournamentId is set only when the given
        // tournament's id appears in that season's list; otherwise it becomes null.
        val selectedSeasonName = state.tableState.tableFiltersState.seasonName
        val seasons = selectedSeasonName?.let { state.tableState.teamSeasonsAndTournaments?.get(it) }
        val selectedTournament = seasons?.find { it.id == tournament?.id }
        val updatedState = state.copy(
            tableState = state.tableState.copy(
                currentStage = data.firstOrNull(),
                table = data,
                tableFiltersState = TableFiltersState(
                    seasonName = selectedSeasonName,
                    tournamentId = selectedTournament?.id,
                ),
            ),
        )
        val stateWithDefaultStage = teamTableStageFinder.resolveDefaultStage(updatedState)
        return stateWithDefaultStage.copy(items = tableUIMapper.map(stateWithDefaultStage))
    }

    /**
     * A table load clears the last load's error.
     */
    fun tableLoadingStarted(state: ClubMatchesState): ClubMatchesState = state.copy(isTableError = false)

    /**
     * Clears only isLoading and leaves items and table data untouched; tournamentTableFinished
     * below does the same.
     */
    fun seasonTableFinished(state: ClubMatchesState): ClubMatchesState = state.copy(isLoading = false)

    fun tournamentTableFinished(state: ClubMatchesState): ClubMatchesState = state.copy(isLoading = false)
}
