/*
 * Contract for loading a team's matches as TagMatchesData. The query and its filters travel in
 * GetTeamMatchesIntent.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.GetTeamMatchesIntent
import com.valvorix.core.core_network.models.TagMatchesData

interface GetMatchesInteractor {
    suspend fun getMatches(intent: GetTeamMatchesIntent): OperationResult<TagMatchesData>
}
