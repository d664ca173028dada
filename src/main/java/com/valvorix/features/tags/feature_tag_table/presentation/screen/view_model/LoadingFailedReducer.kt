/*
 * Records a loading error in the table screen state when applied through Orbit's reduce.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class LoadingFailedReducer(
    private val viewModel: TableViewModel,
    private val error: Throwable,
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    override fun invoke(scope: SimpleContext<TableScreenState>): TableScreenState {
        return with(viewModel.stateReducer) {
            // The state reducer is put in scope so its functions can be called on the current
            // state without qualification.
            scope.state.loadingFailed(error)
        }
    }
}
