/*
 * Derives the filter part of the team-matches screen state. applyFiltersData seeds it when filter
 * data arrives and selects the first season; onFilterItemSelected applies a season, tournament or
 * result pick; onCategorySelected switches between calendar and results. The first two recompute
 * the offered time modes from the dates of the seasons that share the selected name, and they show
 * the mode switch only when more than one mode is offered.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

import com.valvorix.common.common_models.domain.match.MatchTabTeamSeasonShortModel
import com.valvorix.common.common_models.domain.match.MatchTeamFiltersDataModel
import com.valvorix.common.common_models.domain.match.TeamSeasonContainerModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.features.tags.feature_tag_matches.presentation.models.TabMatchesTimeMode

class TeamMatchesFiltersReducer(
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val dateFormat: DateUtils
) {
    /**
     * CALENDAR is offered when the season ends in the future and RESULTS once it has started, so a
     * running season gets both, with CALENDAR first. A date that fails to parse adds no mode.
     */
    private fun getAvailableTimeModes(season: MatchTabTeamSeasonShortModel): List<TabMatchesTimeMode> {
        val sections = mutableListOf<TabMatchesTimeMode>()
        val startDateMiddleware = season.startDate
        val endDateMiddleware = season.endDate
        val seasonStartTimeStamp = dateFormat.parseTimestamp(
            startDateMiddleware,
            "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )
        val seasonEndTimeStamp = dateFormat.parseTimestamp(
            endDateMiddleware,
            "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )
        if (seasonEndTimeStamp != null && dateTimeUIUtils.isInFuture(seasonEndTimeStamp)) {
            sections.add(TabMatchesTimeMode.CALENDAR)
        }

        if (seasonStartTimeStamp != null && !dateTimeUIUtils.isInFuture(seasonStartTimeStamp)) {
            sections.add(TabMatchesTimeMode.RESULTS)
        }

        return sections
    }

    /**
     * distinct keeps the first-seen order: a running season giving [CALENDAR, RESULTS] plus an
     * ended one giving [RESULTS] yields [CALENDAR, RESULTS].
     */
    private fun getTimeModesForTournament(tournament: TeamSeasonContainerModel): List<TabMatchesTimeMode> {
        val sections = mutableListOf<TabMatchesTimeMode>()
        tournament.seasons.forEach { season ->
            sections += getAvailableTimeModes(season as MatchTabTeamSeasonShortModel)
        }
        return sections.distinct()
    }

    private fun getSeasonFilterSections(
        filtersData: MatchTeamFiltersDataModel?,
        state: TagTeamMatchesScreenState,
    ): List<TabMatchesTimeMode> {
        // The name comes from the state passed in, so callers set selectedTeamSeasonName before
        // calling.
        val selectedTournament =
            filtersData?.teamSeasons?.find { it?.name == state.filtersState.selectedTeamSeasonName }
        if (selectedTournament != null) {
            // Every season entry with that name is gathered into one container.
            return getTimeModesForTournament(filtersData.seasonsNamed(selectedTournament.name))
        }
        // No season matches the selected name: fall back to the first one
        val firstTournament = filtersData?.teamSeasons?.firstOrNull()
        // No filter data or no seasons yields no modes.
        return if (firstTournament != null) getTimeModesForTournament(filtersData.seasonsNamed(firstTournament.name)) else emptyList()
    }

    /**
     * Builds a container named after the season name that holds every non-null season entry with
     * that name.
     */
    private fun MatchTeamFiltersDataModel.seasonsNamed(name: String) =
        TeamSeasonContainerModel(name, teamSeasons.filter { it?.name == name }.filterNotNull())

    /**
     * Returns the first offered mode, or CALENDAR when none is offered.
     */
    private fun getSelectedTimeMode(state: TagTeamMatchesFiltersState): TabMatchesTimeMode {
        return state.availableModes.getOrNull(0) ?: TabMatchesTimeMode.CALENDAR
    }

    /**
     * Keeps the current mode while it is still offered and otherwise takes the first offered one;
     * with no modes offered, for example RESULTS with [], the current mode stays.
     */
    private fun getDefaultTimeMode(state: TagTeamMatchesFiltersState): TabMatchesTimeMode {
        return if (!state.availableModes.contains(state.selectedMode) && state.availableModes.isNotEmpty()) {
            state.availableModes.first()
        } else {
            state.selectedMode
        }
    }

    private fun applyFilterItem(state: TagTeamMatchesScreenState, item: MatchesFilterItem): TagTeamMatchesScreenState {
        val currentFiltersState = state.filtersState
        return when (item.type) {
            // A season pick clears any tournament id and resets the result filter to ALL.
            MatchesFilterType.BY_SEASON -> {
                state.copy(
                    filtersState = currentFiltersState.copy(
                        selectedTournamentId = "",
                        selectedTeamSeasonName = item.id,
                        tabMatchResultFilter = TabMatchResult.ALL
                    )
                )
            }
            // The season name stays, so the offered modes still follow that season.
            MatchesFilterType.BY_TOURNAMENT -> {
                state.copy(
                    filtersState = currentFiltersState.copy(
                        selectedTournamentId = item.id,
                        tabMatchResultFilter = TabMatchResult.ALL
                    )
                )
            }
            // item.id must be the exact name of a TabMatchResult constant, or valueOf throws
            // IllegalArgumentException.
            MatchesFilterType.BY_RESULT -> {
                state.copy(
                    filtersState = currentFiltersState.copy(
                        tabMatchResultFilter = TabMatchResult.valueOf(item.id)
                    )
                )
            }
            else -> state
        }
    }

    /**
     * Modes are recomputed after every pick, even a result pick or an unhandled type that leaves
     * the filters as they were.
     */
    fun onFilterItemSelected(state: TagTeamMatchesScreenState, item: MatchesFilterItem): TagTeamMatchesScreenState {
        val withFilter = applyFilterItem(state, item)

        val newTimeModes = getSeasonFilterSections(
            filtersData = withFilter.filtersState.filtersData,
            state = withFilter
        )

        val withUpdatedModes = withFilter.copy(
            filtersState = withFilter.filtersState.copy(availableModes = newTimeModes)
        )

        // A second copy is needed because getDefaultTimeMode reads availableModes from the state
        // it receives.
        return withUpdatedModes.copy(
            filtersState = withUpdatedModes.filtersState.copy(
                selectedMode = getDefaultTimeMode(withUpdatedModes.filtersState),
                showSelectionModeSection = withUpdatedModes.filtersState.availableModes.size > 1
            )
        )
    }

    fun applyFiltersData(state: TagTeamMatchesScreenState, filtersData: MatchTeamFiltersDataModel): TagTeamMatchesScreenState {
        val currentFiltersState = state.filtersState
        // Modes are looked up with the first season name, which also becomes the selection below.
        val timeModes = getSeasonFilterSections(
            filtersData,
            state.copy(
                filtersState = currentFiltersState.copy(
                    selectedTeamSeasonName = filtersData.teamSeasons?.firstOrNull()?.name ?: ""
                )
            )
        )

        val withModes = state.copy(
            filtersState = currentFiltersState.copy(
                selectedTeamSeasonName = filtersData.teamSeasons?.firstOrNull()?.name ?: "",
                availableModes = timeModes,
                filtersData = filtersData
            )
        )

        // Fresh data drops the earlier mode and takes the first offered one.
        return withModes.copy(
            filtersState = withModes.filtersState.copy(
                selectedMode = getSelectedTimeMode(withModes.filtersState),
                showSelectionModeSection = withModes.filtersState.availableModes.size > 1
            )
        )
    }

    /**
     * Categories other than CALENDAR and RESULTS return the input state unchanged; a handled
     * switch resets the result filter to ALL.
     */
    fun onCategorySelected(state: TagTeamMatchesScreenState, category: ButtonCategory): TagTeamMatchesScreenState {
        val newTimeMode = when (category) {
            ButtonCategory.CALENDAR -> TabMatchesTimeMode.CALENDAR
            ButtonCategory.RESULTS -> TabMatchesTimeMode.RESULTS
            else -> return state
        }
        return state.copy(
            filtersState = state.filtersState.copy(
                selectedMode = newTimeMode,
                tabMatchResultFilter = TabMatchResult.ALL
            )
        )
    }
}
