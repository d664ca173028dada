/*
 * The two sides of a match, home and away.
 */
package com.valvorix.common.common_models.domain.match

enum class TeamSide {
    AWAY,
    HOME
}
