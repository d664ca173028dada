/*
 * Status of complaint content, APPROVED or OPEN, carried as its schema string with UNKNOWN__ as
 * the fallback.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class ComplaintContentStatus(val rawValue: String) {
    APPROVED("APPROVED"),
    OPEN("OPEN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ComplaintContentStatus", listOf("APPROVED", "OPEN"))

        /**
         * The match is exact, so "Open" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): ComplaintContentStatus =
            ComplaintContentStatus.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
