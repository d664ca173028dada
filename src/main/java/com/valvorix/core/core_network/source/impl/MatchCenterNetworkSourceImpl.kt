/*
 * Loads the tournaments and matches for one date by sending MatchCenterQuery through Apollo and
 * mapping the result with MatchCenterMapper. The locale code and optional match state are
 * converted into query arguments before the single query runs. Apollo and mapper exceptions reach
 * the caller, and a null mapping result becomes EmptyServerDataException.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.core.core_network.MatchCenterQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.core.core_network.source.MatchCenterNetworkSource

class MatchCenterNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val matchCenterMapper: MatchCenterMapper,
    private val localeMapper: LanguageMapper
) : MatchCenterNetworkSource {

    override suspend fun loadTournamentsWithMatches(
        date: String,
        localeCode: String?,
        timezone: String,
        state: MatchState?
    ): MatchCenterData {
        // A null localeCode is passed to fromLocaleCode as an empty string.
        val language = localeMapper.fromLocaleCode(localeCode.orEmpty())
        // status is always present as a one-element list, because listOf never returns null;
        // toMatchStatus is called even when state is null.
        val status = Optional.presentIfNotNull(listOf(matchCenterMapper.toMatchStatus(state = state)))
        val matchCenterQueryResponse = apolloClient.query(
            MatchCenterQuery(
                date = date,
                language = language,
                status = status,
                timezone = timezone
            )
        ).execute()
        // Any null on this path hands null to mapMatchCenter, and the call throws only when the
        // mapper returns null.
        val tournaments = matchCenterQueryResponse.data?.stat?.football?.stat_matchesByDate
        return matchCenterMapper.mapMatchCenter(data = tournaments)
            ?: throw EmptyServerDataException("MatchCenterQuery")
    }
}
