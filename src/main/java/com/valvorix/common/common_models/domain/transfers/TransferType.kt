package com.valvorix.common.common_models.domain.transfers

enum class TransferType {
    TRANSFER,
    LOAN,
    BACK_FROM_LOAN,
    FREE_AGENT,
    FREE_TRANSFER,
    PLAYER_SWAP,
    UNKNOWN
}
