/*
 * Platform values of a body text block, each constant holding the exact string used in the schema.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * The platforms a body text block is meant for.
 */
enum class BodyParagraphPlatform(val rawValue: String) {
    android("android"),
    ios("ios"),
    web("web"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BodyParagraphPlatform", listOf("android", "ios", "web"))

        /**
         * The match is exact and case-sensitive, so "Android" or any unlisted string returns
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): BodyParagraphPlatform = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
