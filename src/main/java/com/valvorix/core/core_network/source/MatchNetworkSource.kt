package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchTeamIdsModel
import com.valvorix.core.core_network.models.MatchBroadcastInfo
import com.valvorix.core.core_network.models.MatchDetailsModel

interface MatchNetworkSource {
    suspend fun loadMatchTeamIds(id: String): MatchTeamIdsModel
    suspend fun loadMatchStatisticsInfo(matchId: String, languageCode: String): OperationResult<MatchDetailsModel>
    suspend fun loadBroadcastUpdates(id: String, cursor: String): OperationResult<MatchBroadcastInfo>
    suspend fun loadMatchSquadInfo(id: String, languageCode: String): MatchDetailsModel
    suspend fun loadFullMatchInfo(id: String, skipEnabled: String, languageCode: String): OperationResult<MatchDetailsModel>
    suspend fun loadMatchBroadcastInfo(matchId: String, languageCode: String): OperationResult<MatchDetailsModel>
}
