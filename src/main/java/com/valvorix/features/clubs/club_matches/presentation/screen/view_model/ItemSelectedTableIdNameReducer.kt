/*
 * Reducer for picking a filter item by both id and name: it copies the two fields into a
 * TableIdNameModel and has the view model's table state reducer select it in the current state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableIdNameModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ItemSelectedTableIdNameReducer(
    private val viewModel: ClubMatchesViewModel,
    private val item: TableFilterItem,
) : (SimpleContext<ClubMatchesState>) -> ClubMatchesState {
    override fun invoke(reduceScope: SimpleContext<ClubMatchesState>): ClubMatchesState {
        return viewModel.tableStateReducer.selectIdName(
            reduceScope.state,
            TableIdNameModel(item.id, item.name),
        )
    }
}
