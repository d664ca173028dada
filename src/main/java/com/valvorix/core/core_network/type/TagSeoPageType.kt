/*
 * Eighteen tab values, each held as its exact schema string, with UNKNOWN__ for anything unlisted.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * A tab of a tag's page.
 */
enum class TagSeoPageType(val rawValue: String) {
    MAIN("MAIN"),
    NEWS("NEWS"),
    BLOGS("BLOGS"),
    /**
     * BLOGS_NEW is a value of its own: "BLOGS" and "BLOGS_NEW" never match each other, because
     * matching compares whole strings.
     */
    BLOGS_NEW("BLOGS_NEW"),
    TEAMS("TEAMS"),
    TABLE("TABLE"),
    FIXTURES("FIXTURES"),
    TRANSFERS("TRANSFERS"),
    RESULTS("RESULTS"),
    STATS("STATS"),
    STADIUM("STADIUM"),
    COACH("COACH"),
    RUMOURS("RUMOURS"),
    LENTA("LENTA"),
    CAREER("CAREER"),
    USERS("USERS"),
    VIDEO("VIDEO"),
    MATERIALS("MATERIALS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TagSeoPageType", listOf("MAIN", "NEWS", "BLOGS", "BLOGS_NEW", "TEAMS", "TABLE", "FIXTURES", "TRANSFERS", "RESULTS", "STATS", "STADIUM", "COACH", "RUMOURS", "LENTA", "CAREER", "USERS", "VIDEO", "MATERIALS"))

        /**
         * Searches nineteen entries one by one; an unlisted tab such as "MATCHES" reaches the end
         * and returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): TagSeoPageType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
