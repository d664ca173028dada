/*
 * Fetches match data from a GraphQL server through the Apollo client and turns each response into
 * a domain model with the injected match mapper. Every query gets the language code converted by
 * the locale mapper. Most loaders send a first query without a statistics source and, when the
 * mapped model is null or (for full match info) incomplete, repeat the query with VALVORIX_HUB as
 * the source. Most loaders wrap results in OperationResult and catch exceptions, but getTeamIds
 * and getSquad throw instead. The class holds no mutable state of its own beyond its three
 * injected collaborators.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match.MatchTeamIdsModel
import com.valvorix.core.core_network.GetBroadcastUpdatesQuery
import com.valvorix.core.core_network.GetMatchBroadcastInfoQuery
import com.valvorix.core.core_network.GetMatchByIdQuery
import com.valvorix.core.core_network.GetMatchSquadByIdQuery
import com.valvorix.core.core_network.GetMatchStatisticsByIdQuery
import com.valvorix.core.core_network.MatchTeamIdsQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchMapper
import com.valvorix.core.core_network.models.MatchBroadcastInfo
import com.valvorix.core.core_network.models.MatchDetailsModel
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.type.StatSourceList

/*
* все match (и часть общих) серверные запросы
* */
internal class MatchNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val matchMapper: MatchMapper,
    private val localeMapper: LanguageMapper
) : MatchNetworkSource {

    /////////////////////////////////////////////
    //// Partial Match ////
    /////////////////////////////////////////////

    override suspend fun getTeamIds(id: String): MatchTeamIdsModel =
        matchMapper.mapOfficial(
            apolloClient
                .query(
                    query = MatchTeamIdsQuery(id = id)
                )
                .execute().data
                ?.footballData?.football?.teamIds
        ) ?: throw EmptyServerDataException(errorText = "GetMatchTeamIdsQuery")

    /**
     * Returns Success from the default source if it maps, else from VALVORIX_HUB, else Error with
     * EmptyServerDataException; exceptions from either request become Error.
     */
    override suspend fun getStatistics(
        matchId: String,
        languageCode: String
    ): OperationResult<MatchDetailsModel> {
        return try {
            // The language argument is recomputed from languageCode for each request, so both
            // attempts ask for the same language and differ only in source.
            val response = apolloClient
                .query(
                    query = GetMatchStatisticsByIdQuery(
                        id = matchId,
                        language = localeMapper.fromLocaleCode(
                            localeCode = languageCode
                        )
                    )
                )
                .execute().data
            // The first request omits statSource; only when it maps to null does a second request
            // run with VALVORIX_HUB. Two round trips are the worst case.
            matchMapper.mapMatchSummary(response?.stat?.football?.stat_match)
                ?.let { OperationResult.Success(data = it) } ?: run {

                // Reached when the first mapping yields null, which also covers a null data
                // payload because every step of the field chain uses a safe call.
                matchMapper.mapMatchSummary(
                    apolloClient
                        .query(
                            query = GetMatchStatisticsByIdQuery(
                                id = matchId,
                                source = Optional.presentIfNotNull(
                                    StatSourceList.VALVORIX_HUB
                                ),
                                language = localeMapper.fromLocaleCode(
                                    localeCode = languageCode
                                )
                            )
                        )
                        .execute().data
                        ?.stat?.football?.stat_match
                )
                    ?.let { OperationResult.Success(data = it) }
                    ?: OperationResult.Error(
                        failure = EmptyServerDataException(
                            errorText = "GetMatchStatisticsByIdQuery"
                        )
                    )
            }
        } catch (e: Exception) {
            // Any Exception thrown by either execute call or by the mapper ends up here, so the
            // second request is skipped if the first one throws.
            OperationResult.Error(failure = e)
        }
    }

    /**
     * Runs a single request with no VALVORIX_HUB fallback; id and cursor are passed to the query
     * unchanged, and a null mapping result becomes Error with EmptyServerDataException.
     */
    override suspend fun getBroadcastUpdates(id: String, cursor: String): OperationResult<MatchBroadcastInfo> {
        return try {
            // The mapper receives only broadcastQueries.get, which is null when data or any step
            // of the chain is missing.
            matchMapper.mapBroadcastUpdate(
                apolloClient
                    .query(
                        query = GetBroadcastUpdatesQuery(
                            id = id,
                            cursor = cursor
                        )
                    )
                    .execute()
                    .data
                    ?.broadcastQueries?.get
            )
                ?.let { OperationResult.Success(data = it) } ?: run {
                OperationResult.Error(
                    failure = EmptyServerDataException(
                        errorText = "GetMatchStatisticsByIdQuery"
                    )
                )
            }
        } catch (e: Exception) {
            // Exceptions from execute or the mapper are returned as Error rather than thrown.
            OperationResult.Error(failure = e)
        }
    }

    /**
     * No try/catch here, so network or mapping exceptions from either fetch reach the caller
     * directly.
     */
    override suspend fun getSquad(id: String, languageCode: String): MatchDetailsModel {

        // A null statSource sends the default source first; VALVORIX_HUB is tried only when that
        // maps to null. Unlike the other loaders, this one throws instead of returning
        // OperationResult.Error.
        val response = fetchMatchSquadInfo(id = id, languageCode = languageCode, statSource = null)
        // The first non-null model is returned as is; an empty or partial model counts as success
        // here because no completeness check is made.
        response?.let {
            return response
        }

        // This second request runs only after the default-source request mapped to null.
        val response2 = fetchMatchSquadInfo(
            id = id, languageCode = languageCode, statSource = StatSourceList.VALVORIX_HUB
        )

        response2?.let {
            return response2
        }

        // Reached only when both sources mapped to null.
        throw EmptyServerDataException(errorText = "GetMatchSquadByIdQuery")
    }

    /**
     * Succeeds only with a model that is non-null and not isIncomplete(); skipEnabled is passed
     * straight through as the tournamentId argument of both requests.
     */
    override suspend fun loadFullMatchInfo(
        id: String,
        skipEnabled: String,
        languageCode: String
    ): OperationResult<MatchDetailsModel> {
        return try {
            val nonValvorixResponse = apolloClient.query(
                GetMatchByIdQuery(
                    id = id,
                    language = localeMapper.fromLocaleCode(languageCode),
                    tournamentId = skipEnabled
                )
            ).execute().data
            // nonValvorixResponse is kept beyond this mapping because the fallback reuses its
            // marketplace part.
            val nonValvorixModel = nonValvorixResponse.run {
                // Each of the three parts may be null here, and mapMatchDetail decides from them
                // whether a model can be built.
                matchMapper.mapMatchDetail(
                    data = this?.stat?.football?.stat_match,
                    broadcast = this?.broadcastQueries?.get,
                    userId = this?.pageQueries?.get
                )
            }
            // For example, a non-null first model whose isIncomplete() is true does not return
            // here and triggers the VALVORIX_HUB request, which costs a second round trip.
            if (nonValvorixModel != null && !nonValvorixModel.isIncomplete())
                return OperationResult.Success(data = nonValvorixModel)

            // The same query is repeated with only the source changed, so id, language and
            // tournamentId match the first request.
            val valvorixModel = apolloClient
                .query(
                    query = GetMatchByIdQuery(
                        id = id,
                        source = Optional.presentIfNotNull(
                            StatSourceList.VALVORIX_HUB
                        ),
                        language = localeMapper.fromLocaleCode(languageCode),
                        tournamentId = skipEnabled
                    )
                )
                .execute().data
                .run {
                    // Match and broadcast parts come from the VALVORIX_HUB response, but
                    // marketplace data is taken from the first response, because this request is
                    // not used as the source for it.
                    matchMapper.mapMatchDetail(
                        data = this?.stat?.football?.stat_match,
                        broadcast = this?.broadcastQueries?.get,
                        // marketplace data always comes from the first response
                        userId = nonValvorixResponse?.pageQueries?.get
                    )
                }
            // If the VALVORIX_HUB model is also null or incomplete, the result is Error and the
            // incomplete first model is discarded.
            return if (valvorixModel != null && !valvorixModel.isIncomplete())
                // Success here carries the merged model, whose marketplace part came from the
                // first response.
                OperationResult.Success(data = valvorixModel)
            else
                OperationResult.Error(
                    failure = EmptyServerDataException(
                        errorText = "GetMatchByIdQuery"
                    )
                )
        } catch (e: Exception) {
            // An exception from either request or either mapping lands here, so a failure on the
            // second request also discards a usable first response.
            OperationResult.Error(failure = e)
        }
    }

    /**
     * Tries the default source first, then VALVORIX_HUB; each mapped model is built only from its
     * own response, marketplace included.
     */
    override suspend fun getBroadcastMessages(matchId: String, languageCode: String): OperationResult<MatchDetailsModel> {
        // Unlike loadFullMatchInfo, any non-null mapped model is accepted without a completeness
        // check, and tournamentId is always sent as an empty string.
        return try {

            val model = apolloClient
                .query(
                    query = GetMatchBroadcastInfoQuery(
                        id = matchId,
                        tournamentId = "",
                        language = localeMapper.fromLocaleCode(languageCode)
                    )
                )
                .execute().data.run {
                    // mapMatch receives the stat match, the broadcast part as details and
                    // pageQueries as userId, all from this one response.
                    matchMapper.mapMatch(
                        data = this?.stat?.football?.stat_match,
                        details = this?.broadcastQueries?.get,
                        userId = this?.pageQueries?.get
                    )
                }
            // A non-null model ends the method here, so the VALVORIX_HUB request runs only when
            // the first mapping returned null.
            if (model != null)
                return OperationResult.Success(data = model)

            val valvorixModel = apolloClient
                .query(
                    query = GetMatchBroadcastInfoQuery(
                        id = matchId,
                        source = Optional.presentIfNotNull(
                            StatSourceList.VALVORIX_HUB
                        ),
                        language = localeMapper.fromLocaleCode(languageCode),
                        tournamentId = ""
                    )
                )
                .execute().data
                .run {
                    matchMapper.mapMatch(
                        data = this?.stat?.football?.stat_match,
                        details = this?.broadcastQueries?.get,
                        userId = this?.pageQueries?.get
                    )
                }
            // A null second model yields Error even though the first response may have held
            // partial data, since that data is not merged in.
            return if (valvorixModel != null)
                OperationResult.Success(data = valvorixModel)
            else
                OperationResult.Error(
                    failure = EmptyServerDataException(
                        errorText = "GetMatchStatisticsByIdQuery"
                    )
                )
        } catch (e: Exception) {
            // Exceptions from either request or either mapping become Error instead of
            // propagating.
            OperationResult.Error(failure = e)
        }
    }


    /**
     * Returns null when the response or the needed fields are missing, which lets
     * getSquad try the next source. Match data is read from pageQueries and broadcast
     * updates from stat here, the reverse of the other queries' layout.
     */
    private suspend fun fetchMatchSquadInfo(
        id: String,
        languageCode: String,
        statSource: StatSourceList?
    ): MatchDetailsModel? =
        apolloClient
            .query(
                query = GetMatchSquadByIdQuery(
                    id = id,
                    source = Optional.presentIfNotNull(
                        statSource
                    ),
                    language = localeMapper.fromLocaleCode(languageCode),
                    tournamentId = ""
                )
            )
            .execute().data.run {
                // With statSource null, Optional.presentIfNotNull gives an absent value, so the
                // first getSquad call sends the query without a source argument at all.
                matchMapper.mapMatchInfo(
                    data = this?.stat?.football?.stat_match,
                    userId = this?.pageQueries?.get
                )
            }

}
