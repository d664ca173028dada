/*
 * The roles a player can hold in a match squad: coach, starter, reserve, or any other.
 */
package com.valvorix.common.common_models.domain.match

enum class PlayerLineUp {
    COACH,
    ELSE,
    RESERVE,
    STARTING
}
