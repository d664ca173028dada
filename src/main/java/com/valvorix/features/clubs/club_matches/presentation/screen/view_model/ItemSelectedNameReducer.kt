/*
 * Reducer for picking a filter item by name: it wraps the item's name in a TableNameModel and lets
 * the view model's table state reducer select it in the current state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableNameModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ItemSelectedNameReducer(
    private val viewModel: ClubMatchesViewModel,
    private val item: TableFilterItem,
) : (SimpleContext<ClubMatchesState>) -> ClubMatchesState {
    override fun invoke(reduceScope: SimpleContext<ClubMatchesState>): ClubMatchesState {
        // The item's id is dropped here; only the name reaches the model.
        return viewModel.tableStateReducer.selectName(
            reduceScope.state,
            TableNameModel(item.name),
        )
    }
}
