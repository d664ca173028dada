/*
 * Whether a team is a club or a national side.
 */
package com.valvorix.common.common_models.domain

enum class TeamType {
    CLUB,
    NATIONAL_TEAM
}
