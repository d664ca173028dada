/*
 * Wraps an Orbit intent scope, the view model and a chosen season, so that a loaded list of table
 * models becomes one state update through SeasonDataReducer.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class SeasonDataIntent(
    private val intent: SimpleSyntax<TableScreenState, TableSideEffect>,
    private val model: TableViewModel,
    private val season: Season2,
) {
    /**
     * Each call issues exactly one reduce. The season captured at construction decides the
     * recorded season id, not anything inside the data.
     */
    suspend operator fun invoke(data: List<TableModel>) {
        intent.reduce(
            reducer = SeasonDataReducer(
                model = model,
                data = data,
                season = season,
            ),
        )
    }
}
