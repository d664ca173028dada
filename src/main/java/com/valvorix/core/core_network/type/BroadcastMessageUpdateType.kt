/*
 * Update kinds of a broadcast message, UPDATE or DELETE, each matched by its exact raw string.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class BroadcastMessageUpdateType(val rawValue: String) {
    UPDATE("UPDATE"),
    DELETE("DELETE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BroadcastMessageUpdateType", listOf("UPDATE", "DELETE"))

        /**
         * Anything but the two listed strings, for example "delete", returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): BroadcastMessageUpdateType = BroadcastMessageUpdateType.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
