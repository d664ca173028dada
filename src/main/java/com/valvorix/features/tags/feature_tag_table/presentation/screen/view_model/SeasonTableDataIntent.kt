/*
 * Pairs an Orbit intent scope with the view model and a selected season, and on each call reduces
 * a list of table models into screen state via SeasonTableDataReducer.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class SeasonTableDataIntent(
    private val intent: SimpleSyntax<TableScreenState, TableSideEffect>,
    private val model: TableViewModel,
    private val season: Season2,
) {
    /**
     * SeasonDataIntent ends in seasonWithData, but this path ends in seasonTables, even though
     * both receive the same constructor arguments.
     */
    suspend operator fun invoke(data: List<TableModel>) {
        intent.reduce(
            reducer = SeasonTableDataReducer(
                model = model,
                data = data,
                season = season,
            ),
        )
    }
}
