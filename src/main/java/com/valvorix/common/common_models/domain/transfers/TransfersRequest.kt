package com.valvorix.common.common_models.domain.transfers

/**
 * Which transfers to load: of a tournament or team (id), in a window of a year (type), sorted and
 * filtered by direction.
 */
data class TransfersRequest(
    val id: String,
    val limit: Int,
    val offset: Int,
    val sort: TransfersSortType,
    val window: TransfersWindow,
    val type: Int,
    val direction: TransfersDirection,
    val directions: List<TransfersDirection>,
)
