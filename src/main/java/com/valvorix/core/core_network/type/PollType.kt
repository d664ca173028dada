/*
 * Converts a poll kind string into UNSPECIFIED, ONE or MULTIPLE; unmatched strings give UNKNOWN__,
 * which is distinct from UNSPECIFIED.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class PollType(val rawValue: String) {
    UNSPECIFIED("UNSPECIFIED"),
    ONE("ONE"),
    MULTIPLE("MULTIPLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: EnumType = EnumType("PollType", listOf("UNSPECIFIED", "ONE", "MULTIPLE"))

        fun fromRawValue(rawValue: String): PollType = PollType.entries.find { it.rawValue.equals(rawValue) } ?: UNKNOWN__
    }
}
