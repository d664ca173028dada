/*
 * The card a player received: yellow, red, red after yellow, or ELSE.
 */
package com.valvorix.common.common_models.domain.match

enum class PlayerCard {
    ELSE,
    RED,
    RED_AFTER_YELLOW,
    YELLOW
}
