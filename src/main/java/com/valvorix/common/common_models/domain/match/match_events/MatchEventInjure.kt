/*
 * Carries one injury event in a match, with the minute, the team side and two LineUpPlayer values
 * for the player. Each construction passes a new random UUID string to ContentItem, so that id is
 * never taken from any field.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

data class MatchEventInjure(
    override val player: String,
    val image: String,
    val minute: Int,
    val mainEvent: Boolean = false,

    val teamSide: TeamSide,
    val nameFromTag: LineUpPlayer,
    val nameFromStat: LineUpPlayer
) : ContentItem(UUID.randomUUID().toString()), MatchEvent2 {

    /**
     * Labels the output MatchEventInjureModel and leaves out the ContentItem id.
     */
    override fun toString(): String {
        return "MatchEventInjureModel(" +
                "player=$player, " +
                "image=$image, " +
                "minute=$minute, " +
                "mainEvent=$mainEvent, " +

                "teamSide=$teamSide, " +
                "nameFromTag=$nameFromTag, " +
                "nameFromStat=$nameFromStat" +
                ")"
    }

}
