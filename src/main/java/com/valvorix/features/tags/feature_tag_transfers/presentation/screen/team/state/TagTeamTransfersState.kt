/*
 * Immutable state of the team transfers screen, replaced through copy by the reducers on each
 * event. It gathers paging and loading flags for transfers, the nested news state, the filter
 * choices (year, window, direction, sort), the header banner and the render lists built from all
 * of these.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.transfers.TagTransferModel
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_models.domain.transfers.TransfersWindow
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.NewsState

/**
 * year and window have no defaults, so the code that builds the first state must supply them;
 * transferPage starts at 1 and sort at newest date first.
 */
data class TagTeamTransfersState(
    val newsState: NewsState = NewsState(),
    val renderState: TagTeamTransfersRenderState = TagTeamTransfersRenderState(),

    val tagHRU: String = "",

    val year: Int,
    val window: TransfersWindow,

    //transfers
    val transferPage: Int = 1,
    val initialLoading: Boolean = false,
    val initialError: Boolean = false,
    val transferError: Boolean = false,
    val transferLoading: Boolean = false,
    val hasMoreTransfers: Boolean = false,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,

    //filterState
    val sort: TransfersSortType = TransfersSortType.DESC_DATE,
    val transferDirectionType: TransfersDirection = TransfersDirection.ALL,
    val loadedTransferItems: List<TagTransferModel> = emptyList(),
    val hideTransferBlock: Boolean = false
)
