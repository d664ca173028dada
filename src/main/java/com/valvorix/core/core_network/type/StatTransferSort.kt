/*
 * Sort orders for StatRequest.sort, each held as its schema string.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatTransferSort(val rawValue: String) {
    DESC_PRICE("DESC_PRICE"),
    DESC_DATE("DESC_DATE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("statTransferSort", listOf("DESC_PRICE", "DESC_DATE"))

        /**
         * Unlisted sorts such as "ASC_PRICE" give UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): StatTransferSort = StatTransferSort.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
