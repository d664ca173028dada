/*
 * Translates a transfers intent into a GetTagTournamentTransfersQuery and maps the returned page
 * into TransfersData. On the request side, the intent's window, direction, sort order and selected
 * teams are converted to network StatRequest types. On the response side, toTransfersPage first
 * drops transfers lacking a player or incoming team, or having an unaccepted type. It then builds
 * each TagTransferModel through the player, team and type converters, with CommonMapper supplying
 * position and job-title mapping.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.extensions.asStringOrEmpty
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.transfers.TagTransferModel
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransferTeam
import com.valvorix.common.common_models.domain.transfers.TransferType as DomainTransferType
import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersPlayer
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_models.domain.transfers.TransfersWindow
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery
import com.valvorix.core.core_network.type.StatInOut
import com.valvorix.core.core_network.type.StatRequest
import com.valvorix.core.core_network.type.StatTransferSort
import com.valvorix.core.core_network.type.StatWindowTransfers
import com.valvorix.core.core_network.type.TransferType

class TransfersMapper(
    private val localeMapper: LanguageMapper,
    private val commonMapper: CommonMapper
) {

    /**
     * A transfer passes only with a non-null player, a non-null teamIn and one of the six accepted
     * types. toTransfersPage relies on this check before calling requireValue.
     */
    private fun isTransferValid(
        transfer: GetTagTournamentTransfersQuery.Transfer
    ): Boolean {
        return transfer.player != null &&
                transfer.teamIn != null &&
                isTransferType(transfer.transferType)
    }

    /**
     * UNKNOWN and every type not listed return false.
     */
    private fun isTransferType(transferType: TransferType): Boolean {
        return when (transferType) {
            TransferType.TRANSFER -> true
            TransferType.FREE_TRANSFER -> true
            TransferType.FREE_AGENT -> true
            TransferType.PLAYER_SWAP -> true
            TransferType.BACK_FROM_LOAN -> true
            TransferType.LOAN -> true
            else -> false
        }
    }

    private fun TransfersDirection.toStatInOut(): StatInOut {
        return when (this) {
            TransfersDirection.ALL -> StatInOut.ALL
            TransfersDirection.IN -> StatInOut.IN
            TransfersDirection.OUT -> StatInOut.OUT
        }
    }

    /**
     * Most fields come from the nested tag and default to empty strings, and only the first
     * country logo is used.
     */
    private fun GetTagTournamentTransfersQuery.Player.toDomainTransfer(
        careerJobTitle: String?
    ): TransfersPlayer {
        return TransfersPlayer(
            id = id,
            tagId = tag?.tagId.orEmpty(),
            name = tag?.title?.name.orEmpty(),
            birthDate = birthDate,
            deathDate = tag?.death?.date?.value.asStringOrEmpty(),
            logo = tag?.logo?.url.asStringOrEmpty(),
            countryLogo = countryLogos?.firstOrNull()?.logo?.url.orEmpty(),
            position = commonMapper.mapPlayerPosition(position),
            careerJobTitle = commonMapper.mapCareerJobTitle(careerJobTitle)
        )
    }

    private fun TournamentsTransfersIntent.toStatTransferSort(): StatTransferSort {
        return when (order) {
            TransfersSortType.DESC_PRICE -> StatTransferSort.DESC_PRICE
            TransfersSortType.DESC_DATE -> StatTransferSort.DESC_DATE
        }
    }

    /**
     * Unlike the player's tag, the team's tag and its info are non-null here, so tagId is read
     * directly.
     */
    private fun GetTagTournamentTransfersQuery.TeamIn.toTeamInfo(): TransferTeam {
        return TransferTeam(
            id = id,
            title = team?.name.orEmpty(),
            logo = team?.logoInfo?.url.orEmpty(),
            tagId = tag.info.tagId
        )
    }

    private fun GetTagTournamentTransfersQuery.TeamOut?.toOptionalTeamInfo(): TransferTeam? {
        return this?.let { teamOut ->
            TransferTeam(
                id = teamOut.id,
                title = teamOut.team?.name.orEmpty(),
                logo = teamOut.team?.logoInfo?.url.orEmpty(),
                tagId = teamOut.tag.info.tagId
            )
        }
    }

    /**
     * Free transfers, free agents and swaps collapse into TRANSFER. In toTransfersPage only types
     * accepted by isTransferType reach this function, so the UNKNOWN branch and the throwing
     * branch are not hit on that path.
     */
    private fun TransferType.toDomainTransferType(): DomainTransferType {
        return when (this) {
            TransferType.TRANSFER -> DomainTransferType.TRANSFER
            TransferType.FREE_TRANSFER -> DomainTransferType.TRANSFER
            TransferType.FREE_AGENT -> DomainTransferType.TRANSFER
            TransferType.PLAYER_SWAP -> DomainTransferType.TRANSFER
            TransferType.UNKNOWN -> DomainTransferType.UNKNOWN
            TransferType.LOAN -> DomainTransferType.LOAN
            TransferType.BACK_FROM_LOAN -> DomainTransferType.BACK_FROM_LOAN
            else -> throw UnsupportedOperationException("Unacceptable transferType type: ${this.name}")
        }
    }

    private fun TournamentsTransfersIntent.toStatWindow(): StatWindowTransfers {
        return when (window) {
            TransfersWindow.WINTER -> StatWindowTransfers.WINTER
            TransfersWindow.SUMMER -> StatWindowTransfers.SUMMER
        }
    }

    /**
     * An empty selectedTeams list becomes null through takeIf and then Optional.Absent. The team
     * filter is therefore left out of the request instead of being sent as an empty list. Page and
     * perPage pass through unchanged.
     */
    fun toStatRequest(
        intent: TournamentsTransfersIntent,
        localeCode: String
    ): GetTagTournamentTransfersQuery {
        return GetTagTournamentTransfersQuery(
            tournamentId = intent.tournamentId,
            request = StatRequest(
                year = intent.year,
                window = intent.toStatWindow(),
                teamIds = intent.selectedTeams.takeIf { it.isNotEmpty() }
                    .let { Optional.presentIfNotNull(it) },
                inOut = intent.direction.toStatInOut(),
                page = intent.targetPage,
                sort = intent.toStatTransferSort(),
                perPage = intent.pageSize
            )
        )
    }

    fun toTransfersPage(
        pageSize: Int,
        data: GetTagTournamentTransfersQuery.Page
    ): TransfersData {
        // Filtering happens before mapping. Example: with pageSize 20 and 20 nodes of which 3 are
        // invalid, the list holds 17 transfers but hasMore is still true.
        val list = data.transfers.nodes
            .filter { isTransferValid(it) }
            .map {
                // A price that does not parse as a number becomes 0, and missing dates become
                // empty strings.
                TagTransferModel(
                    player = it.player.requireValue().toDomainTransfer(it.careerJobTitle),
                    teamIn = it.teamIn.requireValue().toTeamInfo(),
                    teamOut = it.teamOut.toOptionalTeamInfo(),
                    startDate = it.startDate.orEmpty(),
                    endDate = it.endDate.orEmpty(),
                    price = it.price.toLongOrNull() ?: 0L,
                    transferCurrency = it.transferCurrency,
                    transferType = it.transferType.toDomainTransferType()
                )
            }
        // hideTransferBlock is always false from this mapper, and tagHRU falls back to an empty
        // string when the tag is absent.
        return TransfersData(
            tagHRU = data.tag?.name.orEmpty(),
            transfers = list,
            hideTransferBlock = false,
            // Compares the unfiltered page size with the requested page size
            hasMore = data.transfers.nodes.size >= pageSize
        )
    }
}
