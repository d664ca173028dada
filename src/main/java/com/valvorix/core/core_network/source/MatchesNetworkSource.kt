/*
 * Declares suspending loads of match teasers for a team, tournament or player, plus popular
 * matches, each for a locale string.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel

interface MatchesNetworkSource {
    suspend fun getTeamTeaserMatches(teamId: String, locale: String): List<TeaserMatchModel>

    /**
     * The only call with no id: popular matches depend on the locale alone.
     */
    suspend fun getPopularShortTeaserMatches(locale: String): List<ShortTeaserMatchModel>

    /**
     * Covers the same team as getTeamTeaserMatches but returns the short teaser model.
     */
    suspend fun getTeamShortTeaserMatches(teamId: String, locale: String): List<ShortTeaserMatchModel>

    suspend fun getTournamentTeaserMatches(tournamentId: String, locale: String): List<TeaserMatchModel>

    suspend fun getPlayerTeaserMatches(playerId: String, locale: String): List<TeaserMatchModel>
}
