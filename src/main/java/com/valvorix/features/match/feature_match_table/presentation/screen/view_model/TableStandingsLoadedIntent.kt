/*
 * Puts the FIFA table into screen state through the screen reducer. The table may be null, which
 * loadFifaTable returns when no table applies.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.FifaTable
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchTableViewModel.tableStandingsLoadedIntent(
    intent: SimpleSyntax<MatchTableState, *>,
    fifaTable: FifaTable?
) {
    intent.reduce { screenReducer.fifaTableLoaded(state = state, fifaTable = fifaTable) }
}
