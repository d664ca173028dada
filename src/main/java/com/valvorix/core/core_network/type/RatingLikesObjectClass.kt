/*
 * Object kinds for likes and dislikes: the same seven values as ObjectClass, but declared in a
 * different order, so their ordinals differ.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Kind of object a like or dislike is given to.
 */
enum class RatingLikesObjectClass(val rawValue: String) {
    COMMENT("COMMENT"),
    NEWS("NEWS"),
    POST("POST"),
    POLL("POLL"),
    MATCH("MATCH"),
    CHAT("CHAT"),
    CHAT_MESSAGE("CHAT_MESSAGE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("RatingLikesObjectClass", listOf("COMMENT", "NEWS", "POST", "POLL", "MATCH", "CHAT", "CHAT_MESSAGE"))

        /**
         * Matching is by raw string, so the order does not affect lookups, and unlisted strings
         * give UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): RatingLikesObjectClass = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
