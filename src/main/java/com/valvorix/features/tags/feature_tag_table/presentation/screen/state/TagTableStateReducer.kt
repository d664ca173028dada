/*
 * Turns screen events into new TableScreenState values: each method takes the current state plus
 * an event payload and returns a modified copy. Most transitions work in two steps. First they
 * copy the changed fields (loading flag, table data, current stage, filters), then they rebuild
 * renderItems by passing that intermediate state to TableContentCreator.buildItems, so the
 * rendered list matches the finished fields. Tournament flows choose the stage through
 * TableStageSelector, and team flows through TableTeamFilterMapper keyed by state.tagObjectId.
 * Team flows read the season-to-tournaments map that setTeamSeasonsAndTournaments stores; without
 * it, tournament selection resolves to null.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.state

import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.LoadingItem2
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_ui.presentation.mapper.table.TableStageSelector
import com.valvorix.common.common_ui.presentation.mapper.table.TableTeamFilterMapper
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState
import com.valvorix.common.common_ui.presentation.ui_model.table.TableIdNameModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableNameModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.content_creator.TableContentCreator
import com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model.TableConfig

/**
 * Holds no state of its own; the three collaborators are used only to compute stages, filters and
 * render items.
 */
class TagTableStateReducer(
    private val tableUIMapper: TableContentCreator,
    private val teamTableStageFinder: TableTeamFilterMapper,
    private val tournamentTableStageFinder: TableStageSelector,
) {

    /**
     * Swaps the whole list for a single loading placeholder, disables refresh and clears any
     * error. It also records tagObjectId, which every team stage lookup below reads from the
     * state.
     */
    fun startLoading(
        state: TableScreenState,
        config: TableConfig,
    ) = state.copy(
        tagObjectId = config.tagObjectId,
        loading = true,
        renderItems = listOf(LoadingItem2()),
        refreshEnabled = false,
        error = null,
    )

    /**
     * Replaces the entire list with one error item and drops whatever table was shown;
     * showLoadError below instead keeps the table and filters and lets buildItems decide how the
     * error appears.
     */
    fun withError(
        state: TableScreenState,
        error: Throwable,
    ) = state.copy(
        loading = false,
        renderItems = listOf(ErrorContentItem()),
        refreshEnabled = false,
        error = error,
    )

    fun showLoadError(state: TableScreenState, error: Throwable): TableScreenState {
        val newState = state.copy(
            loading = false,
            error = error,
        )
        // buildItems receives newState rather than state, so it sees loading false together with
        // the error.
        return newState.copy(renderItems = tableUIMapper.buildItems(newState))
    }

    /**
     * Unlike startLoading, this keeps the current table and filters and rebuilds items around
     * them, with no placeholder-only list.
     */
    fun showLoading(state: TableScreenState): TableScreenState {
        val newState = state.copy(
            loading = true,
            error = null,
        )
        return newState.copy(renderItems = tableUIMapper.buildItems(newState))
    }

    fun onTournamentTableLoaded(state: TableScreenState, table: List<TableModel>): TableScreenState {
        val currentStage = tournamentTableStageFinder.findCurrentStage(table)
        // buildStageFilters may return null; the copy below then keeps the existing filters
        // unchanged.
        val filters = tournamentTableStageFinder.buildStageFilters(currentStage, state.tableFiltersState)
        val newState = state.copy(
            loading = false,
            currentStage = currentStage,
            table = table,
            tableFiltersState = filters ?: state.tableFiltersState
        )
        return newState.copy(renderItems = tableUIMapper.buildItems(newState))
    }

    fun onTournamentSeasonSelected(
        state: TableScreenState,
        data: List<TableModel>,
        season: Season2
    ): TableScreenState {
        val currentStage = tournamentTableStageFinder.findCurrentStage(data)
        // Filters start from a fresh TableFiltersState carrying only the new season, so side,
        // round and group choices are discarded. If the finder returns null, the old filters,
        // including the previous season, are kept instead.
        val filters = tournamentTableStageFinder.buildStageFilters(
            stage = currentStage,
            tableFiltersState = TableFiltersState(selectedSeason = season.name),
        )
        val newState = state.copy(
            loading = false,
            currentStage = currentStage,
            table = data,
            tableFiltersState = filters ?: state.tableFiltersState,
        )
        return newState.copy(renderItems = tableUIMapper.buildItems(newState))
    }

    fun onTeamTableLoaded(state: TableScreenState, data: List<TableModel>): TableScreenState {
        // The first key in the map's iteration order becomes the default season; a null or empty
        // map yields an empty season name. For example, with keys "2023" then "2022" and "2023"
        // mapped to [A, B], the season is "2023" and the tournament below is A.
        val initialSeason = state.teamSeasonsAndTournaments?.keys?.firstOrNull() ?: ""
        val season = Season2(initialSeason, initialSeason)
        // Repeats the first-key lookup to take that season's first tournament; a missing map or
        // empty list leaves selectedTournament null.
        val tournament = state.teamSeasonsAndTournaments
            ?.get(state.teamSeasonsAndTournaments.keys.firstOrNull() ?: "")
            ?.firstOrNull()
        val stage = teamTableStageFinder.findStageByTeam(data, state.tagObjectId)

        // Among these transitions, only this one sets refreshEnabled back to true after
        // startLoading or withError disabled it.
        val newState = state.copy(
            loading = false,
            refreshEnabled = true,
            currentStage = stage,
            teamSeasonsAndTournaments = state.teamSeasonsAndTournaments,
            table = data,
            tableFiltersState = TableFiltersState(
                selectedSeason = season.name,
                selectedTournament = tournament?.name
            ),
        )
        // Refines the season/tournament filters using the stage found for the team; a null result
        // falls back to the filters just built.
        val filters = teamTableStageFinder.buildTeamFilters(
            stage = newState.currentStage,
            tableFiltersState = newState.tableFiltersState,
            teamName = newState.tagObjectId,
        ) ?: newState.tableFiltersState
        val filteredState = newState.copy(tableFiltersState = filters)
        return filteredState.copy(renderItems = tableUIMapper.buildItems(filteredState))
    }

    fun onTeamSeasonSelected(
        state: TableScreenState,
        data: List<TableModel>,
        season: String
    ): TableScreenState {
        val seasonModel = Season2(season, season)
        // Defaults to the first tournament listed under the chosen season; a season absent from
        // the map gives a null tournament.
        val tournament = state.teamSeasonsAndTournaments?.get(season)?.firstOrNull()
        val stage = teamTableStageFinder.findStageByTeam(data, state.tagObjectId)
        val newFilters = TableFiltersState(
            selectedSeason = seasonModel.name,
            selectedTournament = tournament?.name
        )
        val newState = state.copy(
            loading = false,
            currentStage = stage,
            table = data,
            tableFiltersState = newFilters,
        )
        val filters = teamTableStageFinder.buildTeamFilters(
            stage = newState.currentStage,
            tableFiltersState = newState.tableFiltersState,
            teamName = newState.tagObjectId,
        ) ?: newState.tableFiltersState
        val filteredState = newState.copy(tableFiltersState = filters)

        return filteredState.copy(renderItems = tableUIMapper.buildItems(filteredState))
    }

    fun onTeamTournamentSelected(
        state: TableScreenState,
        data: List<TableModel>,
        tournamentModel: SeasonTournament
    ): TableScreenState {
        // The tournament is matched by name only within the currently selected season. If that
        // season is not a key, or no name matches, the selection becomes null even though a
        // tournament was passed in.
        val selectedTournament = state.teamSeasonsAndTournaments
            ?.get(state.tableFiltersState.selectedSeason)
            ?.firstOrNull { it.name == tournamentModel.name }
        val stage = teamTableStageFinder.findStageByTeam(data, state.tagObjectId)
        // Only season and tournament carry over; all other filter choices are reset before
        // buildTeamFilters recomputes them.
        val newFilters = TableFiltersState(
            selectedSeason = state.tableFiltersState.selectedSeason,
            selectedTournament = selectedTournament?.name
        )
        val newState = state.copy(
            loading = false,
            currentStage = stage,
            table = data,
            tableFiltersState = newFilters,
        )
        val filters = teamTableStageFinder.buildTeamFilters(
            stage = newState.currentStage,
            tableFiltersState = newState.tableFiltersState,
            teamName = newState.tagObjectId,
        ) ?: newState.tableFiltersState
        val filteredState = newState.copy(tableFiltersState = filters)
        return filteredState.copy(renderItems = tableUIMapper.buildItems(filteredState))
    }

    /**
     * Stores the map without rebuilding renderItems; the team transitions above read it, so it has
     * to be set before they run.
     */
    fun setTeamSeasonsAndTournaments(
        state: TableScreenState,
        data: Map<String, List<SeasonTournament>>,
    ) = state.copy(teamSeasonsAndTournaments = data)

    fun setSeasons(
        state: TableScreenState,
        seasons: List<Season>,
    ): TableScreenState {
        val newState = state.copy(tournamentSeasons = seasons)
        return newState.copy(renderItems = tableUIMapper.buildItems(newState))
    }

    /**
     * This and selectRound and selectGroup change a single filter field and keep every other
     * selection, then rebuild the items.
     */
    fun selectSide(state: TableScreenState, side: TableSideUIModel): TableScreenState {
        val newState = state.copy(
            loading = false,
            tableFiltersState = state.tableFiltersState.copy(selectedSide = side)
        )
        return newState.copy(renderItems = tableUIMapper.buildItems(newState))
    }

    fun selectRound(state: TableScreenState, round: TableNameModel): TableScreenState {
        val newState = state.copy(
            loading = false,
            tableFiltersState = state.tableFiltersState.copy(selectedRound = round.name)
        )
        return newState.copy(renderItems = tableUIMapper.buildItems(newState))
    }

    fun selectStage(state: TableScreenState, stage: TableIdNameModel): TableScreenState {
        // Takes the first table entry whose stageName matches. An empty table or no match returns
        // the original state untouched, with no rebuild.
        val stageGroup = state.table.takeIf { it.isNotEmpty() }
            ?.firstOrNull { it.stageName == stage.name }
            ?: return state

        // Looks up the playoff round and group that contain the team so the new stage opens on the
        // team's own position.
        val playOff = teamTableStageFinder.findPlayoffByTeam(
            stage = stageGroup,
            teamName = state.tagObjectId
        )

        val group = teamTableStageFinder.findTableByTeam(
            stage = stageGroup,
            teamName = state.tagObjectId
        )

        val newState = state.copy(
            loading = false,
            currentStage = stageGroup,
            tableFiltersState = state.tableFiltersState.copy(
                selectedStage = stage.name,
                selectedGroup = group?.groupName,
                selectedRound = playOff?.name,
                selectedSide = null
            )
        )

        return newState.copy(
            renderItems = tableUIMapper.buildItems(newState)
        )
    }

    fun selectGroup(state: TableScreenState, group: TableTitleModel): TableScreenState {
        val newState = state.copy(
            loading = false,
            tableFiltersState = state.tableFiltersState.copy(selectedGroup = group.title)
        )
        return newState.copy(renderItems = tableUIMapper.buildItems(newState))
    }

    /**
     * Flips the flag only on items whose id matches, working on the current rendered list without
     * calling buildItems; no other state field records the expanded flag.
     */
    fun toggleExpanded(state: TableScreenState, model: TablePlayOffMatchUIModel): TableScreenState {
        val updatedItems = state.renderItems.map { item ->
            if (item is TablePlayOffMatchUIModel && item.id == model.id) {
                item.cast<TablePlayOffMatchUIModel>().copy(expanded = !item.expanded)
            } else {
                item
            }
        }
        return state.copy(renderItems = updatedItems)
    }

    fun withAdsHeaderBannerModel(
        state: TableScreenState,
        adsHeaderBannerModel: AdsHeaderBannerModel?,
    ): TableScreenState {
        // Passing null clears the banner; renderItems is not rebuilt here.
        return state.copy(adsHeaderBannerModel = adsHeaderBannerModel)
    }
}
