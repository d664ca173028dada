/*
 * Sends a failure from the season table load into screen state by issuing one reduce with a
 * SeasonTableErrorReducer.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class SeasonTableErrorIntent(
    private val intent: SimpleSyntax<TableScreenState, TableSideEffect>,
    private val model: TableViewModel,
) {
    /**
     * No season is held here, so only the Throwable reaches the reducer, and it cannot tell which
     * season failed.
     */
    suspend operator fun invoke(error: Throwable) {
        intent.reduce(
            reducer = SeasonTableErrorReducer(
                model = model,
                error = error,
            ),
        )
    }
}
