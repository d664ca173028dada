/*
 * Reloads the team transfers screen as an Orbit intent: transfers load first, then news via
 * loadNews, and both are reduced into state through stateReducer; any failure is reduced by
 * filterStateReducer.onFilterError. An empty transfer list also reduces the no-transfers state and
 * logs a tracker event, yet the chain still goes on to load news.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.common.common_utils.result_api.onFailureResult
import com.valvorix.common.common_utils.result_api.onSuccessResult
import com.valvorix.common.common_utils.result_api.onSuccessResultInScope
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun TagTeamTransfersViewModel.reloadAll(
    scope: CoroutineScope,
    intent: SimpleSyntax<TagTeamTransfersState, *>,
) {
    // Runs before any loading starts.
    intent.reduce { reloadStartedReducer() }
    loadTeamTransfers()
        .onSuccessResult { items ->
            if (items.isEmpty()) {
                intent.reduce { stateReducer.onNoTransfers(state) }
                analyticsTracker.trackNoTransfersScreen()
            }
        }
        .onSuccessResultInScope { _ ->
            loadNews(scope, intent)
        }.onSuccessResult { (transfers, news) ->
            intent.reduce {
                stateReducer.onFilterLoaded(state, transfers, news)
            }
        }.onFailureResult {
            intent.reduce {
                filterStateReducer.onFilterError(it, state)
            }
        }
}
