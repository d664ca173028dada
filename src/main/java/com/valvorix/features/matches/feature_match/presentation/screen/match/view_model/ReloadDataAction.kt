/*
 * Loads the match data as a result chain: the season table first, then statistics, then the match.
 * Each success handler applies its stage to the screen through the syntax, and a single failure
 * handler sits at the end of the chain.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class ReloadDataAction(
    private val forceReload: Boolean,
    private val model: MatchViewModel,
) : suspend (SimpleSyntax<MatchScreenState, *>) -> Unit {

    override suspend operator fun invoke(syntax: SimpleSyntax<MatchScreenState, *>) {
        val state = syntax.state
        // Skip while loading unless a reload is forced
        if (state.isLoading && !forceReload) return
        // With forceReload true, loading starts again even while an earlier load is still marked
        // in progress.
        val tableResult = model.tableInteractor.getMatchSeason(model.matchId)
        val afterTable = tableResult.onSuccess(syntax.onTableLoaded(model))
        val afterStatistics = afterTable.flatMap(onStatisticsLoaded(model))
        val afterMatch = afterStatistics.onSuccess(syntax.onMatchLoaded(model))
        afterMatch.onError(syntax.onFailure())
    }
}
