/*
 * Holds three lists and hands them out under several names; no getter filters or copies, and each
 * returns one stored list.
 */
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
    // The page keeps these two for its group pages, which read them back as the international
    // club and national team lists.
    val recommended: List<ShortTournament> get() = uniqueTournaments
    /**
     * top is the favourite-countries list, not the best one.
     */
    val top: List<ShortTournament> get() = tournamentsFromFavoriteCountries
    val topTournaments: List<ShortTournament> get() = bestTournaments
    /**
     * The same list as recommended.
     */
    val internationalClubTournaments: List<ShortTournament> get() = uniqueTournaments
    /**
     * The same list as top, the favourite-countries one.
     */
    val internationalTeamsTournaments: List<ShortTournament> get() = tournamentsFromFavoriteCountries

    /**
     * Function forms of the two getters above, returning the same two lists.
     */
    fun getIntClubTournaments(): List<ShortTournament> = uniqueTournaments

    fun getNationalTeamTournaments(): List<ShortTournament> = tournamentsFromFavoriteCountries
}
