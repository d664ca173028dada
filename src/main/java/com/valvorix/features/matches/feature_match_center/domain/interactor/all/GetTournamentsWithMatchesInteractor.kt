/*
 * Declares the suspending load of tournaments with their matches as MatchCenterData, for a given
 * time and an optional match state, with the outcome wrapped in OperationResult.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.core.core_network.models.match_center.MatchCenterData

interface GetTournamentsWithMatchesInteractor {

    /**
     * The default time is read at call time, so two calls that both omit it get different
     * timestamps; a null state is the default, so implementations must accept null.
     */
    suspend fun execute(
        timeMillis: Long = System.currentTimeMillis(),
        matchState: MatchState? = null,
    ): OperationResult<MatchCenterData>
}
