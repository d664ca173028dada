/*
 * Tag id kinds with one listed value, TAG, used by TagIdScalar.type.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * How the ids of a tag filter are to be read.
 */
enum class TagIdType(val rawValue: String) {
    TAG("TAG"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TagIdType", listOf("TAG"))

        /**
         * Other strings, including "tag", return UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): TagIdType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
