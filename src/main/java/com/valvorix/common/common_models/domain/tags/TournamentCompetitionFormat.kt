/*
 * A tournament's competition format: domestic league or unknown.
 */
package com.valvorix.common.common_models.domain.tags

enum class TournamentCompetitionFormat {
    DOMESTIC_LEAGUE,
    UNKNOWN
}
