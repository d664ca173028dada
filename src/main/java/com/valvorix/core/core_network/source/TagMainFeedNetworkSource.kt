/*
 * Declares suspending loads for a tag's main feed: football and non-football team data as an
 * OperationResult of LastMatchesContent, a tournament's top players, a club's latest team season,
 * and player key statistics.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.LatestTeamSeason
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.core.core_network.models.LastMatchesContent

interface TagMainFeedNetworkSource {
    /**
     * Only the football load takes a cursor and a minimum match count; currentDayAndTime is an
     * Int.
     */
    suspend fun loadFootballTeamData(tagId: String, cursor: String?, languageCode: String, count: Int, minLimitOfMatches: Int, currentDayAndTime: Int, nextMatchTimeZoneOffset: String): OperationResult<LastMatchesContent>

    /**
     * Takes news counts instead of a cursor.
     */
    suspend fun loadNonFootballTeamData(tagId: String, languageCode: String, maxCountNews: Int, countNews: Int, nextMatchTimeZoneOffset: String): OperationResult<LastMatchesContent>

    /**
     * seasonId is an Int here, while the other calls take season ids as String.
     */
    suspend fun loadTournamentTopPlayersStats(tournamentId: String, sportId: String, seasonId: Int): PlayerStatItem

    suspend fun getCurrentClubLatestTeamSeasonAndTeamId(clubId: String): LatestTeamSeason

    /**
     * Returns Any?, so callers must check the type and cast the result themselves.
     */
    suspend fun getPlayerKeyStatisticBySeason(playerId: String, seasonId: String): Any?

    suspend fun getTeammatesWithKeyStats(tournamentId: String, seasonId: String, teamId: String, playerId: String): Any?
}
