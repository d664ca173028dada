/*
 * Runs the first load of the tournament transfers screen inside an Orbit intent. It marks the
 * state as loading, merges participant teams when that request succeeds, and then merges transfers
 * and news from invokeFetchTransfers or records its error. Every step goes through the common
 * state reducer, so each reduction builds on the state left by the one before.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun TagTournamentTransfersViewModel.initialLoadingCoroutine(
    scope: CoroutineScope,
    intent: SimpleSyntax<TagTournamentTransfersState, TournamentTransfersScreenSideEffect>
) {
    intent.reduce { getCommonStateReducer().reduceLoading(this.state) }
    // If the participants request fails, nothing is reduced here, and the load still goes on to
    // fetch transfers.
    getParticipantsInteractor().getParticipants(getStatObjectId()).onSuccess { teamsData ->
        intent.reduce { getCommonStateReducer().reduceTeams(teamsData, this.state) }
    }
    invokeFetchTransfers(scope, intent).apply {
        onSuccess { (transfersData, newsData) ->
            intent.reduce {
                // Transfers and news are applied inside one reduce, so both land in a single state
                // update.
                var tempState = getCommonStateReducer().reduceTransfers(transfersData, this.state)
                tempState = getCommonStateReducer().reduceNews(newsData, tempState)
                tempState
            }
        }.onError { error ->
            intent.reduce { getCommonStateReducer().reduceError(error, this.state) }
        }
    }
}
