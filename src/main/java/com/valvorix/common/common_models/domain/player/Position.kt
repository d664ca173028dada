/*
 * The detailed playing positions a player can have on the pitch.
 */
package com.valvorix.common.common_models.domain.player

enum class Position {
    ATTACKING_MIDFIELDER,
    DEFENDER,
    DEFENSIVE_MIDFIELDER,
    GOALKEEPER,
    MIDFIELDER,
    STRIKER,
    WINGER
}
