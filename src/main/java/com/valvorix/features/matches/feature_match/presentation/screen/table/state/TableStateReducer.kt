/*
 * Produces each new TableScreenState as a copy of the previous one, without mutating anything.
 * Loading and error states are built from scratch. Every other method takes the current state and
 * an event. Filter selections (group, round, side, stage) are written into
 * tableState.tableFiltersState, and renderItems are then rebuilt from that tableState through
 * MatchTableItemsMapper, so the list follows the stored filters. updateTableData reads the home
 * team id stored by updateMatchIds, so the ids must be in place before data arrives.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.table.state

import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.LoadingItem2
import com.valvorix.common.common_models.domain.match.MatchTeamIdsModel
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_ui.presentation.mapper.table.TableTeamFilterMapper
import com.valvorix.common.common_ui.presentation.ui_model.table.TableIdNameModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableNameModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleModel
import com.valvorix.features.matches.feature_match.presentation.screen.mapper.MatchTableItemsMapper

class TableStateReducer(
    private val tableUIMapper: MatchTableItemsMapper,
    private val teamTableStageFinder: TableTeamFilterMapper,
) {

    /**
     * Starts from defaults, so tableData, filters and team ids are dropped; the list holds a
     * single ErrorContentItem.
     */
    fun createErrorState(error: Throwable): TableScreenState {
        return TableScreenState(
            loading = false,
            renderItems = listOf(ErrorContentItem()),
            error = error
        )
    }

    /**
     * Flips expanded only on play-off items whose id matches; every other item passes through
     * unchanged. The flag lives only in renderItems, not in tableState, and the mapper is not
     * called here.
     */
    fun toggleItem(
        state: TableScreenState,
        clickedItem: TablePlayOffMatchUIModel
    ): TableScreenState {
        val newRenderItems = state.renderItems.map { item ->
            if (item is TablePlayOffMatchUIModel && item.id == clickedItem.id) {
                item.copy(expanded = !item.expanded)
            } else item
        }
        return state.copy(renderItems = newRenderItems)
    }

    /**
     * Saves the clicked title as selectedGroup and keeps the other filters.
     */
    fun selectGroup(
        state: TableScreenState,
        clickedItem: TableTitleModel
    ): TableScreenState {
        val newTableState = state.tableState.copy(
            tableFiltersState = state.tableState.tableFiltersState.copy(selectedGroup = clickedItem.title)
        )
        // Forcing loading to false here means the mapper is called with isLoading false; the
        // existing error is passed through.
        val newState = state.copy(loading = false, tableState = newTableState)
        return newState.copy(
            renderItems = tableUIMapper.map(
                state = newTableState,
                isLoading = newState.loading,
                error = newState.error
            )
        )
    }

    /**
     * Only stores the ids; currentStage and renderItems stay as they are until the next
     * updateTableData uses homeTeamId.
     */
    fun updateMatchIds(
        state: TableScreenState,
        matchTeamIdsModel: MatchTeamIdsModel
    ): TableScreenState {
        val newTableState = state.tableState.copy(
            homeTeamId = matchTeamIdsModel.homeId,
            awayTeamId = matchTeamIdsModel.awayId
        )
        return state.copy(tableState = newTableState)
    }

    /**
     * Like createErrorState, this discards tableState, including team ids set earlier by
     * updateMatchIds.
     */
    fun createLoadingState(): TableScreenState {
        return TableScreenState(
            loading = true,
            renderItems = listOf(LoadingItem2()),
            error = null
        )
    }

    /**
     * Same flow as selectGroup, but stores the clicked name as selectedRound.
     */
    fun selectRound(
        state: TableScreenState,
        clickedItem: TableNameModel
    ): TableScreenState {
        val newTableState = state.tableState.copy(
            tableFiltersState = state.tableState.tableFiltersState.copy(
                selectedRound = clickedItem.name
            )
        )
        val newState = state.copy(loading = false, tableState = newTableState)
        return newState.copy(
            renderItems = tableUIMapper.map(
                state = newTableState,
                isLoading = newState.loading,
                error = newState.error
            )
        )
    }

    /**
     * Stores the whole clicked side model rather than a name.
     */
    fun selectSide(
        state: TableScreenState,
        clickedItem: TableSideUIModel
    ): TableScreenState {
        val newTableState = state.tableState.copy(
            tableFiltersState = state.tableState.tableFiltersState.copy(selectedSide = clickedItem)
        )
        val newState = state.copy(loading = false, tableState = newTableState)
        return newState.copy(
            renderItems = tableUIMapper.map(
                state = newTableState,
                isLoading = newState.loading,
                error = newState.error
            )
        )
    }

    fun selectStage(
        state: TableScreenState,
        clickedItem: TableIdNameModel
    ): TableScreenState {
        // Matches by stage name; if no stage in tableData has that name, the input state is
        // returned unchanged and nothing is re-rendered. Example: with stages named "Groups" and
        // "Playoff", clicking "Playoff" makes that model currentStage and selectedStage "Playoff".
        val newStage =
            state.tableState.tableData.find { it.stageName == clickedItem.name }
                ?: return state
        // Switching the stage resets the group, round and side filters
        val newTableState = state.tableState.copy(
            currentStage = newStage,
            tableFiltersState = state.tableState.tableFiltersState.copy(
                selectedStage = clickedItem.name,
                selectedGroup = null,
                selectedRound = null,
                selectedSide = null
            )
        )
        val newState = state.copy(loading = false, tableState = newTableState)
        return newState.copy(
            renderItems = tableUIMapper.map(
                state = newTableState,
                isLoading = newState.loading,
                error = newState.error
            )
        )
    }

    /**
     * Replaces currentStage with the stage found for the home team in newData, even if the user
     * had picked another stage before.
     */
    fun updateTableData(
        state: TableScreenState,
        newData: List<TableModel>
    ): TableScreenState {
        // Stage lookup and the filter building below both use tableState.homeTeamId.
        val newState = state.copy(
            loading = false,
            tableState = state.tableState.copy(
                tableData = newData,
                currentStage = teamTableStageFinder.findStageByTeam(
                    stages = newData,
                    teamName = state.tableState.homeTeamId
                )
            )
        )

        // Runs after newState so it sees the stage chosen above; when it returns null the previous
        // filters, including any earlier group or round, are kept.
        val updatedFilters = teamTableStageFinder.buildTeamFilters(
            stage = newState.tableState.currentStage,
            tableFiltersState = newState.tableState.tableFiltersState,
            teamName = newState.tableState.homeTeamId
        ) ?: newState.tableState.tableFiltersState

        val finalState = newState.tableState.copy(tableFiltersState = updatedFilters)

        // tableState and renderItems are both taken from finalState, so the stored filters and the
        // rendered list agree.
        return newState.copy(
            renderItems = tableUIMapper.map(
                state = finalState,
                isLoading = newState.loading,
                error = newState.error
            ),
            tableState = finalState
        )
    }

}
