package com.valvorix.common.common_models.domain.career

/**
 * A transfer in a person's career; date as the server sends it, price in currency units.
 */
data class CareerTransfer(
    val id: String,
    val type: CareerTransferType,
    val date: String,
    val price: Long,
    val currency: String,
)
