/*
 * Carries one match result marker for a table row: the match id, an icon resource id, whether the
 * match was a win, loss or draw, and whether it is the most recent match. Equality and hashing
 * cover all four values.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

class MatchResultIndicatorUIModel(
    val matchId: String,
    val iconId: Int,
    val type: Type,
    val isMostRecentMatch: Boolean
) {
    enum class Type {
        WIN,
        LOSE,
        DRAW
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchResultIndicatorUIModel) return false

        if (matchId != other.matchId) return false
        if (iconId != other.iconId) return false
        if (type != other.type) return false
        if (isMostRecentMatch != other.isMostRecentMatch) return false

        return true
    }

    override fun hashCode(): Int {
        var result = matchId.hashCode()
        // An Int's hash is the Int itself, so iconId is mixed in without calling hashCode.
        result = 31 * result + iconId
        result = 31 * result + type.hashCode()
        result = 31 * result + isMostRecentMatch.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatchResultIndicatorUIModel(matchId=$matchId, iconId=$iconId, type=$type, isMostRecentMatch=$isMostRecentMatch)"
    }
}
