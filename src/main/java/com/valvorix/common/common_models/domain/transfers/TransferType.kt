/*
 * The kinds of player move: transfer, loan, return from loan, or unknown.
 */
package com.valvorix.common.common_models.domain.transfers

enum class TransferType {
    TRANSFER,
    LOAN,
    BACK_FROM_LOAN,
    UNKNOWN
}
