/*
 * Builds the next screen state for a season's tables by handing the current state, the loaded list
 * and the full Season2 object to stateReducer.seasonTables.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SeasonTableDataReducer(
    private val model: TableViewModel,
    private val data: List<TableModel>,
    private val season: Season2,
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    /**
     * The whole season is passed, not just its id, and reduce.state is the state at the moment
     * Orbit applies this reducer.
     */
    override fun invoke(reduce: SimpleContext<TableScreenState>): TableScreenState =
        model.stateReducer.seasonTables(
            currentState = reduce.state,
            data = data,
            selectedSeason = season,
        )
}
