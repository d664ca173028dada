/*
 * Object kinds as schema strings: the seven listed kinds match exactly and all others fall back to
 * UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Kind of object a complaint or comment is about.
 */
enum class ObjectClass(val rawValue: String) {
    CHAT("CHAT"),
    CHAT_MESSAGE("CHAT_MESSAGE"),
    COMMENT("COMMENT"),
    MATCH("MATCH"),
    NEWS("NEWS"),
    POLL("POLL"),
    POST("POST"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ObjectClass", listOf("CHAT", "CHAT_MESSAGE", "COMMENT", "MATCH", "NEWS", "POLL", "POST"))

        /**
         * A raw "UNKNOWN__" also matches the fallback constant itself, since its rawValue is that
         * string.
         */
        fun safeValueOf(rawValue: String): ObjectClass = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
