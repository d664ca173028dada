/*
 * Maps betting factoid kind strings to constants.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatBettingFactoidType(val rawValue: String) {
    OUTCOME("OUTCOME"),
    INDIVIDUAL_TOTAL("INDIVIDUAL_TOTAL"),
    /**
     * A schema value in its own right, listed in the EnumType below, so that string maps here and
     * not to the UNKNOWN__ fallback.
     */
    UNKNOWN_BETTING_FACTOID_TYPE("UNKNOWN_BETTING_FACTOID_TYPE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema name here begins with a lowercase letter, unlike the Kotlin class.
         */
        private val type: EnumType = EnumType("statBettingFactoidType", listOf("OUTCOME", "INDIVIDUAL_TOTAL", "UNKNOWN_BETTING_FACTOID_TYPE"))

        fun fromRawValue(rawValue: String): StatBettingFactoidType = StatBettingFactoidType.entries.find {
            it.rawValue.equals(rawValue)
        } ?: UNKNOWN__
    }
}
