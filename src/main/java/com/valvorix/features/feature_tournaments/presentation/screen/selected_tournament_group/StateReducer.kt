/*
 * Builds the screen's next state from the current one: each function returns a copy with the
 * loading and error flags set and the render items replaced. The error and loading functions each
 * leave a single row (an error item or a loading marker). Showing tournaments stores the list and
 * then maps it to rows. No function changes the state it is given.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group

import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.Tournament
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsPageMapper
import com.valvorix.features.feature_tournaments.presentation.model.EmptyRenderItem
import com.valvorix.features.feature_tournaments.presentation.model.RenderItem
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState

class StateReducer(
    private val mapper: TournamentsPageMapper,
) {

    /**
     * The tournaments field is left as it was, so an earlier list stays in state but is no longer
     * rendered.
     */
    fun showError(state: SelectedTournamentsGroupState): SelectedTournamentsGroupState {
        return state.copy(
            isLoading = false,
            isError = true,
            renderItems = listOf(ErrorContentItem()),
        )
    }

    fun showLoading(state: SelectedTournamentsGroupState): SelectedTournamentsGroupState {
        return state.copy(
            isLoading = true,
            isError = false,
            renderItems = listOf(RenderItem.Loading),
        )
    }

    /**
     * The new list is stored before mapping because ensurePlaceholder reads state.tournaments, not
     * the argument.
     */
    fun showTournaments(state: SelectedTournamentsGroupState, tournaments: List<Tournament>): SelectedTournamentsGroupState {
        val newState = state.copy(
            isLoading = false,
            isError = false,
            tournaments = tournaments,
        )
        return ensurePlaceholder(newState)
    }

    // Maps the tournaments to render items, showing an empty placeholder when there are none
    private fun ensurePlaceholder(state: SelectedTournamentsGroupState): SelectedTournamentsGroupState {
        // Only renderItems is set here; the loading and error flags come from the caller's copy.
        val items = mapper.buildTournamentItems(state.tournaments)
        val result = items.ifEmpty { listOf(EmptyRenderItem) }
        return state.copy(
            renderItems = result,
        )
    }
}
