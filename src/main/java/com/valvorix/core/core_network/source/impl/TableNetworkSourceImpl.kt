/*
 * Fetches standings tables over GraphQL by match, tournament or season, then passes the season
 * fragment of each response, possibly null, to mapStages together with its tournament. Every query
 * sends the language derived from the locale code. A null mapper result means missing data: the
 * match path retries with another stats source first, and every path ends by throwing
 * EmptyServerDataException named after its query.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetTableByMatchIdQuery
import com.valvorix.core.core_network.GetTableBySeasonIdQuery
import com.valvorix.core.core_network.GetTableByTournamentIdQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.TournamentTableMapper
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_network.type.StatSourceList

class TableNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
    private val tableMapper: TournamentTableMapper,
) : TableNetworkSource {
    // Falls back to the Valvorix hub stats source when the default source returns no table
    override suspend fun loadTableByMatchId(
        matchId: String,
        tournamentId: String,
        locale: String
    ) = fetchTableData(matchId, tournamentId, locale, null)
        ?: fetchTableData(matchId, tournamentId, locale, StatSourceList.VALVORIX_HUB)
        ?: throw EmptyServerDataException("GetTableByMatchIdQuery")

    /**
     * Returns null instead of throwing so the caller can chain a fallback.
     * Optional.presentIfNotNull turns a null source into an absent variable, so the first attempt
     * leaves the source out of the query instead of sending null. The fragment goes through plain
     * let, so mapStages also runs when any link of the response path is null.
     */
    private suspend fun fetchTableData(
        matchId: String,
        tournamentId: String,
        locale: String,
        source: StatSourceList?
    ) = apolloClient.query(
        query = GetTableByMatchIdQuery(
            matchId = matchId,
            source = Optional.presentIfNotNull(source),
            language = localeMapper.fromLocaleCode(locale),
            tournamentId = tournamentId
        )
    ).execute().data?.stat?.football?.stat_match?.season?.tagSeasonsFragment
        .let { fragmentData -> tableMapper.mapStages(fragmentData, tournament = fragmentData?.tournament) }

    /**
     * Only the first standings entry is mapped. The season argument reaches only the mapper, while
     * the query filters by the tournament id, sent both as a one-element id list and as
     * tournamentId.
     */
    override suspend fun loadTableByTournamentId(
        tournamentId: String,
        locale: String,
        season: String
    ) = apolloClient.query(
        query = GetTableByTournamentIdQuery(

            id = listOf(tournamentId),
            language = localeMapper.fromLocaleCode(locale),
            tournamentId = tournamentId,
        )
    ).execute().data?.season?.standingsTable?.standings?.firstOrNull()?.tagSeasonsFragment
        .let { fragmentData -> tableMapper.mapStages(fragmentData, season, fragmentData?.tournament) }
        ?: throw EmptyServerDataException("GetTableByTournamentIdQuery")

    /**
     * Unlike the tournament path, season and seasonId are sent to the server; the table comes from
     * the first standing of the first row.
     */
    override suspend fun loadTableBySeasonId(
        tournamentId: String,
        locale: String,
        season: String,
        seasonId: String
    ) = apolloClient.query(
        GetTableBySeasonIdQuery(
            season = season,
            seasonId = seasonId,
            tournamentId = tournamentId,
            language = localeMapper.fromLocaleCode(locale)
        )
    )
        .execute()
        .data
        ?.tournament
        ?.season
        ?.standingsTable
        ?.rows
        ?.firstOrNull()
        ?.standings?.firstOrNull()
        ?.tagSeasonsFragment
        .let { fragmentData -> tableMapper.mapStages(fragmentData, season, fragmentData?.tournament) }
        ?: throw EmptyServerDataException("GetTableBySeasonIdQuery")
}
