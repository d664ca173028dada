/*
 * Stores a newly loaded match table in screen state, then starts loading the widget data.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchTable
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchTableViewModel.matchTableLoadedIntent(
    intent: SimpleSyntax<MatchTableState, *>,
    matchTable: MatchTable
) {
    intent.reduce { screenReducer.matchTableLoaded(state = state, matchTable = matchTable) }
    // This call comes after the reduce, so the state already holds the new table; loadFifaTable,
    // for one, skips its request while matchTable is null.
    loadWidgetsDataOptional()
}
