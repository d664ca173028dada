package com.valvorix.common.common_models.domain.tournaments

/**
 * The tournaments recommended on the tournaments page: the best ones, the unique (international)
 * ones and those from the user's favourite countries.
 */
data class RecommendedTournaments(
    val bestTournaments: List<ShortTournament>,
    val uniqueTournaments: List<ShortTournament>,
    val tournamentsFromFavoriteCountries: List<ShortTournament>,
) {
    val top: List<ShortTournament> get() = bestTournaments
    val topTournaments: List<ShortTournament> get() = bestTournaments
    val recommended: List<ShortTournament> get() = tournamentsFromFavoriteCountries
    val internationalClubTournaments: List<ShortTournament> get() = uniqueTournaments
    val internationalTeamsTournaments: List<ShortTournament> get() = tournamentsFromFavoriteCountries

    fun getIntClubTournaments(): List<ShortTournament> = uniqueTournaments

    fun getNationalTeamTournaments(): List<ShortTournament> = tournamentsFromFavoriteCountries
}
