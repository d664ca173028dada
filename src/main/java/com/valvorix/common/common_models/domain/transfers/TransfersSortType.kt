/*
 * The transfer sort orders: newest first or highest price first.
 */
package com.valvorix.common.common_models.domain.transfers

enum class TransfersSortType {
    DESC_DATE,
    DESC_PRICE
}
