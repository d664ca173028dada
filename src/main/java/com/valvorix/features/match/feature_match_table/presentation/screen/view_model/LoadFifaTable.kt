/*
 * Fetches the FIFA table for the loaded match's tournament, or returns a successful null result
 * when no table applies.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.table.FifaTable
import com.valvorix.common.common_utils.result_api.successResult
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun MatchTableViewModel.loadFifaTable(
    intent: SimpleSyntax<MatchTableState, *>,
): OperationResult<FifaTable?> {
    // A null match table or a false flag both fail the != true check, so nothing is requested
    // before the match table loads.
    if (intent.state.matchTable?.hasStandings != true) return successResult(null)
    if (intent.state.matchTable?.hasFifaTable != true) return successResult(null)

    return getFifaTableInteractor.getTable(tournamentId = intent.state.matchTable?.tournamentId ?: "")
}
