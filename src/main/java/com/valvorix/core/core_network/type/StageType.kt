/*
 * Tournament stage types as schema strings, matched exactly with UNKNOWN__ as the fallback.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StageType(val rawValue: String) {
    QUALIFICATION_STAGE("QUALIFICATION_STAGE"),
    GROUP_STAGE("GROUP_STAGE"),
    PLAYOFF_STAGE("PLAYOFF_STAGE"),
    REGULAR_STAGE("REGULAR_STAGE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Uses the schema name "statStageType" rather than the class name.
         */
        val type: EnumType = EnumType("statStageType", listOf("QUALIFICATION_STAGE", "GROUP_STAGE", "PLAYOFF_STAGE", "REGULAR_STAGE"))

        fun fromRawValue(rawValue: String): StageType = StageType.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
