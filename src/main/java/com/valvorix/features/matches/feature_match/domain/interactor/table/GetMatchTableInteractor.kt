/*
 * Contract to load all tables for a match, as a list wrapped in OperationResult.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.table

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.table.TableModel

interface GetMatchTableInteractor {
    suspend fun execute(matchId: String): OperationResult<List<TableModel>>
}
