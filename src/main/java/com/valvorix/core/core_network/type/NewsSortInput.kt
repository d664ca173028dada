/*
 * Maps the news sort order string, NEWEST or OLDEST, to a constant, and any other string becomes
 * UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class NewsSortInput(val rawValue: String) {
    NEWEST("NEWEST"),
    OLDEST("OLDEST"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: EnumType = EnumType("NewsSortInput", listOf("NEWEST", "OLDEST"))

        fun fromRawValue(rawValue: String): NewsSortInput = NewsSortInput.entries.find { it.rawValue.equals(rawValue) } ?: UNKNOWN__
    }
}
