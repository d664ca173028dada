/*
 * Declares the table tab's suspend loads by match id: the season as a String, the team ids, and
 * the table rows. Only loadMatchTable also needs a seasonId, which is a String like
 * loadMatchSeason's result.
 */
package com.valvorix.features.matches.feature_match.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchTeamIdsModel
import com.valvorix.common.common_models.domain.table.TableModel

interface TableRepository {
    suspend fun loadMatchSeason(matchId: String): OperationResult<String>

    suspend fun loadMatchTeamIds(matchId: String): OperationResult<MatchTeamIdsModel>

    suspend fun loadMatchTable(matchId: String, seasonId: String): OperationResult<List<TableModel>>
}
