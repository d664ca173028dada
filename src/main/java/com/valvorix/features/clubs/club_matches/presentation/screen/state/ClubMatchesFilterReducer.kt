/*
 * Works out which match views (calendar, results, table) the club matches screen can offer and
 * which one is selected. Each method returns a new ClubMatchesState copy and leaves the input
 * unchanged. Modes come from season date ranges: resolveTableModes takes the seasons whose name
 * equals the filter's teamSeasonName (or, failing that, those sharing the first season's name),
 * merges their modes and appends TABLE. A filter pick goes through applyFilterType, which hands
 * season and tournament changes to FilterStateSynchronizer, and only then are modes recomputed and
 * selectedMode reconciled. Loading filters keeps the current selection when possible, while a
 * filter pick prefers defaultMode.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.match.MatchTabTeamSeasonShortModel
import com.valvorix.common.common_models.domain.match.MatchTeamFiltersDataModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TabMatchResult

class ClubMatchesFilterReducer(
    private val filterStateSynchronizer: FilterStateSynchronizer,
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val dateFormat: DateUtils,
) {

    /**
     * A season whose start has passed and whose end is still ahead yields [CALENDAR, RESULTS], one
     * that has not started yields [CALENDAR], and one that has finished yields [RESULTS].
     */
    private fun getAvailableModes(data: MatchTabTeamSeasonShortModel): List<ClubMatchesMode> {
        val availableModes = mutableListOf<ClubMatchesMode>()
        // parseTimestamp can return null, and a null timestamp adds no mode, so a season with
        // unparseable dates contributes nothing.
        val startTimestamp = dateFormat.parseTimestamp(date = data.startDate, format = "yyyy-MM-dd'T'HH:mm:ss'Z'")
        val endTimestamp = dateFormat.parseTimestamp(date = data.endDate, format = "yyyy-MM-dd'T'HH:mm:ss'Z'")
        if (endTimestamp?.let { dateTimeUIUtils.isInFuture(it) } == true) {
            availableModes.add(ClubMatchesMode.CALENDAR)
        }
        if (startTimestamp?.let { !dateTimeUIUtils.isInFuture(it) } == true) {
            availableModes.add(ClubMatchesMode.RESULTS)
        }
        return availableModes
    }

    private fun collectModesFromGroups(target: List<MatchTabTeamSeasonShortModel>): List<ClubMatchesMode> {
        val availableModesFromGroups = mutableListOf<ClubMatchesMode>()
        target.forEach { season ->
            availableModesFromGroups.addAll(getAvailableModes(season))
        }
        // toSet keeps first-seen order, so two seasons that each yield [CALENDAR, RESULTS]
        // collapse to [CALENDAR, RESULTS] rather than four entries.
        return availableModesFromGroups.toSet().toList()
    }

    private fun resolveTableModes(filtersData: MatchTeamFiltersDataModel?, state: ClubMatchesState): List<ClubMatchesMode> {
        val teamSeasons = filtersData?.teamSeasons?.filterNotNull()
        val selectedGroup = teamSeasons?.filter { it.name == state.matchesFilterState.teamSeasonName }
        return if (!selectedGroup.isNullOrEmpty()) {
            // TABLE is appended after deduplication in both branches, so the returned list is
            // never empty and TABLE is last.
            collectModesFromGroups(selectedGroup) + ClubMatchesMode.TABLE
        } else {
            // Used when nothing matches the selected season name, or there is no name. With null
            // or empty teamSeasons the result is just [TABLE].
            val firstGroup = teamSeasons?.firstOrNull()?.let { first -> teamSeasons.filter { it.name == first.name } }
            val modes = if (firstGroup != null) collectModesFromGroups(firstGroup) else emptyList()
            modes + ClubMatchesMode.TABLE
        }
    }

    /**
     * Keeps the current selection while it is still offered; otherwise it takes the first
     * available, e.g. selected CALENDAR with [RESULTS, TABLE] gives RESULTS.
     */
    private fun resolveMode(filters: MatchesFilterState): ClubMatchesMode {
        return when {
            filters.availableModes.contains(filters.selectedMode) -> filters.selectedMode
            else -> filters.availableModes.firstOrNull() ?: filters.selectedMode
        }
    }

    /**
     * Unlike resolveMode, it ignores the current selection and prefers defaultMode, which
     * onModeSelected sets, before falling back to the first available mode.
     */
    private fun resolveFallbackMode(filters: MatchesFilterState): ClubMatchesMode {
        return when {
            filters.availableModes.contains(filters.defaultMode) -> filters.defaultMode
            filters.availableModes.isNotEmpty() -> filters.availableModes.first()
            else -> filters.defaultMode
        }
    }

    private fun applyFilterType(state: ClubMatchesState, filter: MatchesFilterItem): ClubMatchesState {
        return when (filter.type) {
            MatchesFilterType.BY_SEASON -> {
                // The result tab is reset before the synchronizer sees the state, and filter.id is
                // passed as the season argument.
                val seasonState = state.copy(
                    matchesFilterState = state.matchesFilterState.copy(resultTab = TabMatchResult.ALL),
                )
                filterStateSynchronizer.syncSeason(seasonState, filter.id)
            }
            MatchesFilterType.BY_TOURNAMENT -> {
                val tournamentState = state.copy(
                    matchesFilterState = state.matchesFilterState.copy(
                        tournamentId = filter.id,
                        resultTab = TabMatchResult.ALL,
                    ),
                )
                filterStateSynchronizer.syncTournament(tournamentState)
            }
            // valueOf throws IllegalArgumentException when filter.id is not the name of a
            // TabMatchResult constant.
            MatchesFilterType.BY_RESULT -> state.copy(
                matchesFilterState = state.matchesFilterState.copy(
                    resultTab = TabMatchResult.valueOf(filter.id),
                ),
            )
            else -> state
        }
    }

    /**
     * Recomputes modes only; selectedMode and hasMultipleModes are left as they were.
     */
    fun refreshAvailableModes(state: ClubMatchesState): ClubMatchesState {
        return state.copy(
            matchesFilterState = state.matchesFilterState.copy(
                availableModes = resolveTableModes(state.matchesFilterState.filtersData, state),
            ),
        )
    }

    /**
     * The filter is applied first so that any season name the synchronizer sets drives the mode
     * lookup that follows.
     */
    fun onFilterItemSelected(state: ClubMatchesState, item: MatchesFilterItem): ClubMatchesState {
        val updatedState = applyFilterType(state, item)
        val stateWithModes = updatedState.copy(
            matchesFilterState = updatedState.matchesFilterState.copy(
                availableModes = resolveTableModes(updatedState.matchesFilterState.filtersData, updatedState),
            ),
        )
        // With modes [RESULTS, TABLE], hasMultipleModes is true; with only [TABLE] it is false.
        val updatedFilters = stateWithModes.matchesFilterState.copy(
            selectedMode = resolveFallbackMode(stateWithModes.matchesFilterState),
            hasMultipleModes = stateWithModes.matchesFilterState.availableModes.size > 1,
        )
        return stateWithModes.copy(matchesFilterState = updatedFilters)
    }

    fun onFiltersLoaded(state: ClubMatchesState, filtersData: MatchTeamFiltersDataModel): ClubMatchesState {
        // Modes come from the new filtersData, but the season name is matched against the incoming
        // state's teamSeasonName.
        val stateWithData = state.copy(
            matchesFilterState = state.matchesFilterState.copy(
                availableModes = resolveTableModes(filtersData, state),
                filtersData = filtersData,
            ),
        )
        val updatedFilters = stateWithData.matchesFilterState.copy(
            selectedMode = resolveMode(stateWithData.matchesFilterState),
            hasMultipleModes = stateWithData.matchesFilterState.availableModes.size > 1,
        )
        val newState = stateWithData.copy(matchesFilterState = updatedFilters)
        val firstGroupName = filtersData.teamSeasons.firstOrNull()?.name ?: ""
        // The synchronized state is not used; the loaded filters state is returned.
        filterStateSynchronizer.syncSeason(state, firstGroupName)
        return newState
    }

    fun onCategorySelected(state: ClubMatchesState, category: ButtonCategory): ClubMatchesState {
        val mode = when (category) {
            ButtonCategory.CALENDAR -> ClubMatchesMode.CALENDAR
            ButtonCategory.RESULTS -> ClubMatchesMode.RESULTS
            ButtonCategory.TABLE -> ClubMatchesMode.TABLE
            else -> return state
        }
        return state.copy(
            matchesFilterState = state.matchesFilterState.copy(
                selectedMode = mode,
                resultTab = TabMatchResult.ALL,
            ),
        )
    }

    /**
     * defaultMode is updated too, so later filter picks through resolveFallbackMode return to this
     * mode while it stays available.
     */
    fun onModeSelected(state: ClubMatchesState, mode: ClubMatchesMode): ClubMatchesState {
        return state.copy(
            matchesFilterState = state.matchesFilterState.copy(
                selectedMode = mode,
                defaultMode = mode,
                resultTab = TabMatchResult.ALL,
            ),
        )
    }
}
