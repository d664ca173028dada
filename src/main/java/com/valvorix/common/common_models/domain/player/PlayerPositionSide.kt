/*
 * Which part of the pitch's width a position covers, from left through centre to right.
 */
package com.valvorix.common.common_models.domain.player

enum class PlayerPositionSide {
    CENTRE,
    CENTRE_RIGHT,
    LEFT,
    LEFT_CENTRE,
    RIGHT
}
