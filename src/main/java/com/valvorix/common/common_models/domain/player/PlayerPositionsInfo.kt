/*
 * A person's kind, together with the list of positions they have played.
 */
package com.valvorix.common.common_models.domain.player

data class PlayerPositionsInfo(
    val personType: FootballPersonType,
    val positions: List<PlayerPositionInfo>,
)
