/*
 * Turns filter actions into new screen states. Applying filters sets the direction and replaces
 * the selected teams, and the filter items are either rebuilt from the whole state or emptied.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentFiltersMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterEvents

class TournamentFiltersReducer(
    private val tournamentFiltersUIMapper: TournamentFiltersMapper,
) {
    fun onFilterEvent(
        state: TagTournamentTransfersState,
        event: FilterEvents.FiltersApplied,
    ): TagTournamentTransfersState = state.copy(transferDirectionType = event.direction).also {
        // The selected team set is shared with the previous state and updated in place
        it.selectedTeamsIds.clear()
        // Clearing first leaves exactly event.selectedIds, with duplicates collapsed by the set,
        // and the previous state sees the same contents.
        it.selectedTeamsIds.addAll(event.selectedIds)
    }


    /**
     * filterRenderItems is a stored snapshot, so this must run again after any state change that
     * should show in the filters.
     */
    fun updateFilters(state: TagTournamentTransfersState): TagTournamentTransfersState = state.copy(
        renderState = state.renderState.copy(
            filterRenderItems = tournamentFiltersUIMapper.map(state),
        ),
    )


    /**
     * Only the filter items are emptied; screenRenderItems keeps its contents.
     */
    fun clearFilters(state: TagTournamentTransfersState): TagTournamentTransfersState = state.copy(
        renderState = state.renderState.copy(
            filterRenderItems = listOf(),
        ),
    )
}
