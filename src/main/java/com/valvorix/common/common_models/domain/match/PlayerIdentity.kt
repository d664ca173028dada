/*
 * Pairs a player's id with the short name shown for that player.
 */
package com.valvorix.common.common_models.domain.match

data class PlayerIdentity(
    val id: String,
    val shortName: String,
)
