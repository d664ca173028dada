/*
 * Turns loaded table data into the next screen state by delegating to the view model's
 * stateReducer with the current state, the list and the season's id.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * As a plain function type it can be passed straight to Orbit's reduce, whose return value
 * replaces the container state.
 */
internal class SeasonDataReducer(
    private val model: TableViewModel,
    private val data: List<TableModel>,
    private val season: Season2,
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    /**
     * Only season.id is forwarded here, whereas SeasonTableDataReducer passes the whole season.
     */
    override fun invoke(reduce: SimpleContext<TableScreenState>): TableScreenState =
        model.stateReducer.seasonWithData(
            currentState = reduce.state,
            data = data,
            selectedSeasonId = season.id,
        )
}
