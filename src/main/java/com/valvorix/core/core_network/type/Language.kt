/*
 * Language codes as schema strings: the eight listed codes map one to one, and all others map to
 * UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class Language(val rawValue: String) {
    RU("RU"),
    EN("EN"),
    DE("DE"),
    ES("ES"),
    BE("BE"),
    IT("IT"),
    UK("UK"),
    FR("FR"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("Language", listOf("RU", "EN", "DE", "ES", "BE", "IT", "UK", "FR"))

        /**
         * The match is case-sensitive, so "en" does not match EN and returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): Language = Language.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
