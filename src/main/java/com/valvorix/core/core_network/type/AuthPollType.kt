/*
 * Turns poll auth-mode strings into enum constants, and each constant's rawValue equals its own
 * name.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class AuthPollType(val rawValue: String) {
    UNSPECIFIED("UNSPECIFIED"),
    WITHOUT_AUTH("WITHOUT_AUTH"),
    WITH_AUTH("WITH_AUTH"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: EnumType = EnumType("AuthPollType", listOf("UNSPECIFIED", "WITHOUT_AUTH", "WITH_AUTH"))

        /**
         * Matching is exact and case-sensitive, so "with_auth" yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): AuthPollType = AuthPollType.entries.find { it.rawValue.equals(rawValue) } ?: UNKNOWN__
    }
}
