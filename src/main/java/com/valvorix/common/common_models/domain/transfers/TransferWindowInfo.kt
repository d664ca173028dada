package com.valvorix.common.common_models.domain.transfers

/**
 * A transfer window of a tournament: summer or winter, and its year (type).
 */
data class TransferWindowInfo(
    val window: TransfersWindow,
    val type: Int,
)
