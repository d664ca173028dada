/*
 * Carries what the tournament transfers screen needs between reducer steps: news and transfer
 * paging, the chosen season, sort, direction and team filters, and the item lists built from them.
 * Each step makes a copy. selectedTeamsIds is a mutable set, so copies share it and the reducers
 * clear and refill it in place.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.transfers.TagTransferModel
import com.valvorix.common.common_models.domain.transfers.TransferTeam
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_models.domain.transfers.TransfersWindow
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.NewsState

/**
 * year and window have no defaults, so whoever creates the state picks the starting season.
 * transferPage starts at 1 and sort starts as DESC_DATE.
 */
data class TagTournamentTransfersState(
    val newsState: NewsState = NewsState(),
    val renderState: TagTournamentTransfersRenderState = TagTournamentTransfersRenderState(),
    val year: Int,
    val window: TransfersWindow,
    val transferPage: Int = 1,
    val initialError: Boolean = false,
    val transferError: Boolean = false,
    val transferLoading: Boolean = false,
    val hasMoreTransfers: Boolean = false,

    val sort: TransfersSortType = TransfersSortType.DESC_DATE,
    val transferDirectionType: TransfersDirection = TransfersDirection.ALL,
    val teamsById: Map<String, TransferTeam> = mapOf(),
    val teamIdsByYear: Map<Int, List<String>> = mapOf(),

    val selectedTeamsIds: MutableSet<String> = hashSetOf(),
    val loadedTransferItems: List<TagTransferModel> = listOf(),
)
