/*
 * Describes a player substitution as two LineUpPlayer values plus caller-supplied ids. Unlike the
 * other events, it is neither a ContentItem nor a MatchEvent2.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer

data class MatchEventPlayerChange(
    val id: String,
    val tagId: String,
    val nameFromStat: LineUpPlayer,
    val nameFromTag: LineUpPlayer
) {

    /**
     * Uses the MatchEventPlayerChangeModel label and prints all four fields.
     */
    override fun toString(): String {
        return "MatchEventPlayerChangeModel(" +
                "id=$id, " +
                "tagId=$tagId, " +
                "nameFromStat=$nameFromStat, " +
                "nameFromTag=$nameFromTag" +
                ")"
    }

}
