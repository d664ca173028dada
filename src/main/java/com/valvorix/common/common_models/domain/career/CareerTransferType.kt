/*
 * The kinds of career transfer: back from loan, loan, transfer or unknown.
 */
package com.valvorix.common.common_models.domain.career

enum class CareerTransferType {
    BACK_FROM_LOAN,
    LOAN,
    TRANSFER,
    UNKNOWN
}
