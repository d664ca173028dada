/*
 * Contract for loading a team's loaned players as an OperationResult from a suspending call; a
 * null clubId uses tagObjectId.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.line_up.LoanedPlayer

interface GetTeamLoanPlayersInteractor {

    suspend fun execute(tagObjectId: String, clubId: String?): OperationResult<List<LoanedPlayer>>
}
