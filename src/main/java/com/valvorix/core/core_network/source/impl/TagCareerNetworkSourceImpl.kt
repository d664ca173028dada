/*
 * Loads a player's injuries, positions and career over GraphQL, one query per method, and maps
 * each response into domain models. Each method executes its query, follows the nullable response
 * path and throws EmptyServerDataException named after that query when no mapped value results.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.player.PlayerPositionsInfo
import com.valvorix.core.core_network.GetPlayerInjuriesQuery
import com.valvorix.core.core_network.GetPlayerPositionsQuery
import com.valvorix.core.core_network.GetPlayersCareerQuery
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.PlayerListMapper
import com.valvorix.core.core_network.mapper.PlayerPositionMapper
import com.valvorix.core.core_network.mapper.TagCareerMapper
import com.valvorix.core.core_network.source.TagCareerNetworkSource

class TagCareerNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagCareerMapper: TagCareerMapper,
    private val playerPositionsMapper: PlayerPositionMapper,
    private val playerInjuriesMapper: PlayerListMapper,
    private val localeMapper: LanguageMapper,
    private val commonMapper: CommonMapper
) : TagCareerNetworkSource {

    /**
     * Uses plain let, so the mapper also receives null injuries; the exception is thrown only when
     * the mapper itself returns null.
     */
    override suspend fun loadPlayerInjuries(playerId: String) =
        apolloClient.query(query = GetPlayerInjuriesQuery(playerId = playerId))
            .execute().data?.career?.player?.injury?.injuries
            .let(playerInjuriesMapper::map)
            ?: throw EmptyServerDataException("GetPlayerInjuriesQuery")

    override suspend fun loadPlayerPositions(playerId: String) =
        apolloClient.query(query = GetPlayerPositionsQuery(playerId = playerId))
            .execute().data?.career?.player?.positions?.let {
                // Combines two mappers: the person type goes through the common mapper and the
                // per-year positions through the position mapper. A null positions node skips this
                // block and throws.
                PlayerPositionsInfo(
                    personType = commonMapper.mapFootballPersonType(it.personType),
                    positions = playerPositionsMapper.map(it.yearPositions)
                )
            } ?: throw EmptyServerDataException("GetPlayerPositionsQuery")

    /**
     * Only this query carries a language, derived from the locale code. A missing career item and
     * a null mapper result both end in the exception.
     */
    override suspend fun loadPlayersCareer(playerId: String, locale: String) =
        apolloClient.query(
            query = GetPlayersCareerQuery(
                playerId = playerId,
                language = localeMapper.fromLocaleCode(locale)
            )
        )
            .execute()
            .data
            ?.player
            ?.career
            ?.item
            ?.let(tagCareerMapper::map)
            ?: throw EmptyServerDataException("GetPlayersCareerQuery")

}
