/*
 * The four coarse position groups of a match player, goalkeeper included.
 */
package com.valvorix.common.common_models.domain.match

enum class PlayersPosition {
    DEFENDER,
    FORWARD,
    GOALKEEPER,
    MIDFIELDER
}
