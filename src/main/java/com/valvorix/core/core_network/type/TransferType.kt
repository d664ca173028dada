/*
 * Transfer kinds as schema strings. Here UNKNOWN is a listed schema value and UNKNOWN__ is the
 * client fallback.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class TransferType(val rawValue: String) {
    TRANSFER("TRANSFER"),
    FREE_TRANSFER("FREE_TRANSFER"),
    FREE_AGENT("FREE_AGENT"),
    PLAYER_SWAP("PLAYER_SWAP"),
    BACK_FROM_LOAN("BACK_FROM_LOAN"),
    LOAN("LOAN"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("transferType", listOf("TRANSFER", "FREE_TRANSFER", "FREE_AGENT", "PLAYER_SWAP", "BACK_FROM_LOAN", "LOAN", "UNKNOWN"))

        /**
         * "UNKNOWN" maps to UNKNOWN; only strings outside the seven listed ones reach UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): TransferType = TransferType.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
