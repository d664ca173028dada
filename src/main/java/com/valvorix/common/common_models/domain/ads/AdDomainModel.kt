package com.valvorix.common.common_models.domain.ads

/**
 * A native bet-and-watch ad with its colours and the click that opens it.
 */
data class AdDomainModel(
    val adUnitId: String,
    val backgroundColor: Int?,
    val buttonText: String,
    val borderLineColor: Int?,
    val textColor: Int?,
    val playButtonColor: Int?,
    val onClick: () -> Unit,
)
