package com.valvorix.feature_tags_main_feed.domain.interactor.impl

import com.valvorix.common.common_models.domain.transfers.TagTransferModel

/**
 * A transfer in the tag feed's latest transfers widget.
 */
typealias LatestTransferListItem = TagTransferModel
