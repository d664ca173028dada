/*
 * Contract for removing a match from favorites, using the match id.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

interface RemoveFavoriteMatchesInfoInteractor {

    suspend fun execute(matchId: String): OperationResult<Unit>
}
