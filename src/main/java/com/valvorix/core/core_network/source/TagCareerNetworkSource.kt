/*
 * Declares suspending loads of a player's injuries, positions and career entries, all by player
 * id.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.career.CareerEntry
import com.valvorix.common.common_models.domain.player.PlayerModel
import com.valvorix.common.common_models.domain.player.PlayerPositionsInfo

interface TagCareerNetworkSource {
    /**
     * Injuries come back as a list of PlayerModel.
     */
    suspend fun loadPlayerInjuries(playerId: String): List<PlayerModel>

    suspend fun loadPlayerPositions(playerId: String): PlayerPositionsInfo

    /**
     * Of the three, only the career load takes a locale.
     */
    suspend fun loadPlayersCareer(playerId: String, locale: String): List<CareerEntry>
}
