/*
 * Stat source constants with one listed value and the UNKNOWN__ fallback.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * The statistics source a stat query reads from; left out, the server's default source is used.
 */
enum class StatSourceList(val rawValue: String) {
    VALVORIX_HUB("VALVORIX_HUB"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("statSourceList", listOf("VALVORIX_HUB"))

        /**
         * Only the single listed raw string matches; any other string yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): StatSourceList = StatSourceList.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
