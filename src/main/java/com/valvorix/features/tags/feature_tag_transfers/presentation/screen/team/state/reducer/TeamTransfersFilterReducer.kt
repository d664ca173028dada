/*
 * Updates the filter part of the screen state. One step copies the chosen year, window and
 * direction from a filter event; the other two rebuild the filter render list from the state or
 * empty it.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TransfersFilterMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterEvents

internal class TeamTransfersFilterReducer(
    private val filtersUIMapper: TransfersFilterMapper,
) {
    /**
     * Only copies the choices, leaving sort and loaded transfers as they are; filterRenderItems
     * are not rebuilt here, so refreshFilterItems must follow if the list should show the new
     * values.
     */
    fun applyFilterEvent(
        state: TagTeamTransfersState,
        event: FilterEvents.FilterEvent,
    ): TagTeamTransfersState {
        return state.copy(
            year = event.year,
            window = event.window,
            transferDirectionType = event.direction,
        )
    }

    fun refreshFilterItems(
        state: TagTeamTransfersState,
    ): TagTeamTransfersState {
        return state.copy(
            renderState = state.renderState.copy(
                filterRenderItems = filtersUIMapper.buildFilterList(state)
            ),
        )
    }

    /**
     * Screen render items stay as they are; only the filter list is emptied.
     */
    fun clearFilterItems(
        state: TagTeamTransfersState,
    ): TagTeamTransfersState {
        return state.copy(
            renderState = state.renderState.copy(filterRenderItems = emptyList()),
        )
    }
}
