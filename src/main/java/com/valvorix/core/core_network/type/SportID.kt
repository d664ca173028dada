/*
 * Sport ids with one listed value, FOOTBALL; every other string, including lower-case input, maps
 * to UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class SportID(val rawValue: String) {
    FOOTBALL("FOOTBALL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SportID", listOf("FOOTBALL"))

        fun fromRawValue(rawValue: String): SportID = SportID.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
