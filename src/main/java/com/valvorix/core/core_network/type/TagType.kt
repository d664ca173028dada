/*
 * Tag kinds TEAM, PERSON, TOURNAMENT and CUSTOM as schema strings.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Kind of page a tag stands for.
 */
enum class TagType(val rawValue: String) {
    TEAM("TEAM"),
    PERSON("PERSON"),
    TOURNAMENT("TOURNAMENT"),
    CUSTOM("CUSTOM"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TagType", listOf("TEAM", "PERSON", "TOURNAMENT", "CUSTOM"))

        /**
         * Matches exactly on rawValue, so an unlisted kind such as "CLUB" yields UNKNOWN__, not
         * TEAM.
         */
        fun safeValueOf(rawValue: String): TagType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
