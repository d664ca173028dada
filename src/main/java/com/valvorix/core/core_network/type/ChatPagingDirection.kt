/*
 * Paging direction constants, each holding the exact string the schema uses.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Which way a page of chat messages goes from its cursor: older or newer.
 */
enum class ChatPagingDirection(val rawValue: String) {
    PREVIOUS("PREVIOUS"),
    NEXT("NEXT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ChatPagingDirection", listOf("PREVIOUS", "NEXT"))

        /**
         * Any string other than PREVIOUS or NEXT, including lower-case input, maps to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ChatPagingDirection = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
