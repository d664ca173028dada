/*
 * Routes a tapped filter item to the handling for its filter type, reading the current Orbit state
 * once before branching. Season and tournament choices go to view model methods, while stage,
 * side, group and round choices become reducers applied through reduce. Side choices also send
 * analytics first, and any other type is ignored.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_models.domain.table.TableCategory
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class ItemSelectedAction(
    private val item: TableFilterItem,
    private val viewModel: TableViewModel,
) {
    suspend operator fun invoke(scope: SimpleSyntax<TableScreenState, *>) {
        val state = scope.state
        // While the state is loading, the tap is dropped and nothing is reduced or sent.
        if (state.loading) return
        when (item.type) {
            TableFiltersType.BY_SEASON -> {
                viewModel.seasonSelectedFor(Season2(item.id, item.name))
            }

            TableFiltersType.BY_TOURNAMENT -> {
                viewModel.tournamentSelectedFor(SeasonTournament(item.id, item.name))
            }

            TableFiltersType.BY_STAGE -> {
                scope.reduce(StageSelectedReducer(viewModel, item))
            }

            TableFiltersType.BY_SIDE -> {
                // A payload that is missing or not a TableCategory falls back to
                // TableCategory.ALL, so the side model always has a category.
                val category = (item.payload as? TableCategory) ?: TableCategory.ALL
                val sideModel = TableSideUIModel(category, item.name)
                // Analytics go out before the state changes and use the sides value of the model
                // just built.
                viewModel.analyticsInteractor.sendTableSideAnalytics(sideModel.sides)
                scope.reduce(SideSelectedReducer(viewModel, sideModel))
            }

            TableFiltersType.BY_GROUP -> {
                scope.reduce(GroupSelectedReducer(viewModel, item))
            }

            TableFiltersType.BY_ROUND -> {
                scope.reduce(RoundSelectedReducer(viewModel, item))
            }

            else -> Unit
        }
    }
}
