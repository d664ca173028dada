/*
 * Groups a team's yearly domestic positions and cup round results as two non-null lists of
 * year-tagged entries.
 */
package com.valvorix.common.common_models.domain.team

data class TeamRanksInTournamentModel(
    val resultsInDomestic: List<FinalPosition>,
    val resultsInCup: List<FinalRound>,
) {
    data class FinalPosition(
        val year: Int,
        val position: Int,
    )

    data class FinalRound(
        val year: Int,
        val winner: Boolean,
        val name: String,
    )
}
