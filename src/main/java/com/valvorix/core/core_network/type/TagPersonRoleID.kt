/*
 * Person roles PLAYER, COACH, MANAGER and REFEREE as schema strings, matched exactly.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class TagPersonRoleID(val rawValue: String) {
    PLAYER("PLAYER"),
    COACH("COACH"),
    MANAGER("MANAGER"),
    REFEREE("REFEREE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TagPersonRoleID", listOf("PLAYER", "COACH", "MANAGER", "REFEREE"))

        /**
         * Any other role string, or lower-case input such as "coach", returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): TagPersonRoleID = TagPersonRoleID.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
