/*
 * Lists a tournament's seasons together with the current one, which may be null.
 */
package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.season.TournamentSeason

data class TournamentStatistics(
    val currentSeason: TournamentSeason?,
    val seasons: List<TournamentSeason>,
) {

    /**
     * Each season prints as its name only, through TournamentSeason.toString.
     */
    override fun toString(): String {
        return "StatisticsTournamentSeasonsData(currentSeason=$currentSeason, seasons=$seasons)"
    }
}
