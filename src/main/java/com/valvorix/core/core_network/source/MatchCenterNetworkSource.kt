package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.core.core_network.models.match_center.MatchCenterData

interface MatchCenterNetworkSource {
    suspend fun loadTournamentsWithMatches(date: String?, localeCode: String?, timezone: String?, state: MatchState?): MatchCenterData
}
