/*
 * Routes a table filter tap to a reducer chosen by filter type, inside an Orbit intent. Stage,
 * group and round items become reducers directly, while a side item is first turned into a side
 * model and reported to analytics.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.common.common_models.domain.table.TableCategory
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<MatchScreenState, SE>.applyTableFilter(
    item: TableFilterItem,
    viewModel: MatchViewModel,
) {
    // Taps are ignored while the state shows loading, so nothing is reduced or logged then.
    if (state.isLoading) return
    // Filter types not listed here fall through to Unit and leave the state unchanged.
    when (item.type) {
        TableFiltersType.BY_STAGE -> reduce(ApplyStageFilter(viewModel, item))
        TableFiltersType.BY_SIDE -> {
            // A filter item without a category payload falls back to all sides.
            val side = TableSideUIModel(
                sides = (item.payload as? TableCategory) ?: TableCategory.ALL,
                name = item.name,
            )
            // Analytics receives the resolved category, so an item with no category payload is
            // logged as ALL.
            viewModel.analyticsInteractor.onTableCategorySelected(side.sides)
            reduce(ApplySideFilter(viewModel, side))
        }

        TableFiltersType.BY_GROUP -> reduce(ApplyGroupFilter(viewModel, item))
        TableFiltersType.BY_ROUND -> reduce(ApplyRoundFilter(viewModel, item))
        else -> Unit
    }
}
