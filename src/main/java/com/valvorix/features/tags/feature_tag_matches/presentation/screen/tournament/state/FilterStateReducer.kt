/*
 * Pure functions that each return a copy of TagTournamentMatchesState with only its filters
 * changed. setFilters stores the loaded seasons, and selectFilter later looks a chosen season up
 * in them, so setFilters must run first for any pick to succeed. selectButton and selectCategory
 * switch between calendar and results.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.match.MatchTournamentFiltersDataModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.TagButtonModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType
import com.valvorix.features.tags.feature_tag_matches.presentation.models.TabMatchesTimeMode

/**
 * The tournament matches filters: the loaded seasons, the season picked and the calendar/results mode.
 */
class FilterStateReducer {

    /**
     * The first season of the tournament is selected.
     */
    fun setFilters(state: TagTournamentMatchesState, filtersData: MatchTournamentFiltersDataModel): TagTournamentMatchesState =
        state.copy(
            filters = state.filters.copy(
                filtersData = filtersData,
                selectedFilter = filtersData.seasons.firstOrNull { it != null },
            ),
        )

    /**
     * Only the button's category matters; the rest of the model is ignored.
     */
    fun selectButton(state: TagTournamentMatchesState, buttonModel: TagButtonModel): TagTournamentMatchesState =
        selectCategory(state, buttonModel.category)

    /**
     * Categories other than calendar and results leave the state unchanged.
     */
    fun selectCategory(state: TagTournamentMatchesState, category: ButtonCategory): TagTournamentMatchesState {
        // Any other category leaves through the early return inside when, handing back the same
        // state object.
        val mode = when (category) {
            ButtonCategory.CALENDAR -> TabMatchesTimeMode.CALENDAR
            ButtonCategory.RESULTS -> TabMatchesTimeMode.RESULTS
            else -> return state
        }
        // Only timeMode changes; the selected season is kept, so switching from calendar to
        // results stays within the same season.
        return state.copy(filters = state.filters.copy(timeMode = mode))
    }

    /**
     * A season picked by its id; an id the tournament doesn't have keeps the current season.
     */
    fun selectFilter(state: TagTournamentMatchesState, item: MatchesFilterItem): TagTournamentMatchesState {
        // Filter items of any other type are ignored.
        if (item.type != MatchesFilterType.BY_SEASON) return state
        // Null filtersData or no season with that id returns the state unchanged; if several
        // seasons share the id, the first one wins.
        val season = state.filters.filtersData?.seasons?.firstOrNull { it?.id == item.id } ?: return state
        return state.copy(filters = state.filters.copy(selectedFilter = season))
    }
}
