/*
 * Reducer that hands the picked side, which may be null, unchanged to the table state reducer
 * along with the current state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ItemSelectedSideReducer(
    private val viewModel: ClubMatchesViewModel,
    private val side: TableSideUIModel?,
) : (SimpleContext<ClubMatchesState>) -> ClubMatchesState {
    override fun invoke(reduceScope: SimpleContext<ClubMatchesState>): ClubMatchesState {
        // A null side is passed through as is; no default is chosen here.
        return viewModel.tableStateReducer.selectSide(reduceScope.state, side)
    }
}
