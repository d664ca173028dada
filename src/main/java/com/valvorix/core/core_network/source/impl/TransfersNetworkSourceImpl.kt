/*
 * Loads paged transfer lists for a tournament or for a team. For each kind, one mapper both builds
 * the query from the intent and the language code and turns the returned page into a
 * TransfersPage. A null anywhere on the response path throws an EmptyServerDataException that
 * names the query.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.core.core_network.mapper.TagTeamTransfersMapper
import com.valvorix.core.core_network.mapper.TransfersMapper
import com.valvorix.core.core_network.source.TransfersNetworkSource

class TransfersNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagTournamentTransfersMapper: TransfersMapper,
    private val tagTeamTransfersMapper: TagTeamTransfersMapper
) : TransfersNetworkSource {

    /**
     * The same intent supplies both the request and the pageSize given to toTransfersPage, so the
     * mapper receives the size that was asked for alongside the page.
     */
    override suspend fun getTournamentTransfers(
        intent: TournamentsTransfersIntent,
        languageCode: String
    ): TransfersPage =
        apolloClient.query(tagTournamentTransfersMapper.toStatRequest(intent, languageCode))
            .execute().data?.tournament?.transfers?.page?.let { page ->
                tagTournamentTransfersMapper.toTransfersPage(
                    intent.pageSize,
                    page
                )
            }
            ?: throw EmptyServerDataException("GetTagTournamentTransfersQuery")

    /**
     * Mirrors the tournament case, but the response path starts at team rather than tournament.
     * Because it uses its own mapper, a team request and its parsing never mix with the tournament
     * ones.
     */
    override suspend fun getTeamTransfers(
        intent: TeamTransfersIntent,
        languageCode: String
    ): TransfersPage =
        apolloClient.query(
            tagTeamTransfersMapper.toStatRequest(intent, languageCode)
        ).execute().data?.team?.transfers?.page?.let { page ->
            tagTeamTransfersMapper.toTransfersPage(
                intent.pageSize,
                page
            )
        }
            ?: throw EmptyServerDataException("GetTagTeamTransfersQuery")
}
