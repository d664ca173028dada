/*
 * Page type with a single listed value, TAG; any other string, including "tag", maps to UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class PageType(val rawValue: String) {
    TAG("TAG"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PageType", listOf("TAG"))

        fun fromRawValue(rawValue: String): PageType = PageType.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
