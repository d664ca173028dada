/*
 * Transfer list for a tag plus hasMore and hideTransferBlock flags.
 */
package com.valvorix.common.common_models.domain.transfers

data class TransfersData(
    val tagHRU: String,
    val transfers: List<TagTransferModel>,
    val hideTransferBlock: Boolean,
    val hasMore: Boolean,
)
