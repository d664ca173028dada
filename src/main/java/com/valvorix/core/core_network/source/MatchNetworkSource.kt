/*
 * Declares suspending loads for one match: team ids, statistics, squad, full info, broadcast
 * messages and broadcast updates.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchTeamIdsModel
import com.valvorix.core.core_network.models.MatchBroadcastInfo
import com.valvorix.core.core_network.models.MatchDetailsModel

interface MatchNetworkSource {
    suspend fun getTeamIds(id: String): MatchTeamIdsModel
    /**
     * Statistics are asked for with a lastModified string beside the match id.
     */
    suspend fun getStatistics(matchId: String, lastModified: String): OperationResult<MatchDetailsModel>
    /**
     * Broadcast updates are paged by a cursor string and return MatchBroadcastInfo, not
     * MatchDetailsModel.
     */
    suspend fun getBroadcastUpdates(id: String, cursor: String): OperationResult<MatchBroadcastInfo>
    /**
     * The only MatchDetailsModel load returned directly rather than inside an OperationResult.
     */
    suspend fun getSquad(matchId: String, language: String): MatchDetailsModel
    /**
     * skipEnabled is passed as a String, not a Boolean.
     */
    suspend fun loadFullMatchInfo(id: String, skipEnabled: String, languageCode: String): OperationResult<MatchDetailsModel>
    suspend fun getBroadcastMessages(matchId: String, languageCode: String): OperationResult<MatchDetailsModel>
}
