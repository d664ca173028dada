/*
 * Reducer for picking a filter item as a title: it builds a TableTitleModel from the same id and
 * name as the id-name reducer, but routes it to selectTitle instead of selectIdName.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ItemSelectedTitleReducer(
    private val viewModel: ClubMatchesViewModel,
    private val item: TableFilterItem,
) : (SimpleContext<ClubMatchesState>) -> ClubMatchesState {
    override fun invoke(reduceScope: SimpleContext<ClubMatchesState>): ClubMatchesState {
        return viewModel.tableStateReducer.selectTitle(
            reduceScope.state,
            TableTitleModel(item.id, item.name),
        )
    }
}
