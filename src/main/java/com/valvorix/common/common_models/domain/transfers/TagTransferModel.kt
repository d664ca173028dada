/*
 * One player transfer record; teamOut may be null, and price is read alongside transferCurrency.
 */
package com.valvorix.common.common_models.domain.transfers

data class TagTransferModel(
    val player: TransfersPlayer,
    val teamIn: TransferTeam,
    val teamOut: TransferTeam?,
    val startDate: String,
    val endDate: String,
    val price: Long,
    val transferCurrency: String,
    val transferType: TransferType,
)
