package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.player.PlayerPositionsInfo

interface TagCareerNetworkSource {
    suspend fun loadPlayerPositions(playerId: String): PlayerPositionsInfo
}
