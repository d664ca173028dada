/*
 * Carries one penalty taken after the end of a game, with the taker's name and tag id, team side,
 * minute and whether it scored. Like the injury event, it passes a fresh random UUID string to
 * ContentItem on each construction.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

data class MatchEventPenaltyAfterEndGame(
    override val player: String,
    val playerTagId: String,
    val image: String,
    val teamSide: TeamSide,
    val goal: Boolean, // true if goal, false if not goal
    val minute: Int,

    val nameFromTag: LineUpPlayer,
    val nameFromStat: LineUpPlayer
) : ContentItem(UUID.randomUUID().toString()), MatchEvent2 {

    /**
     * Prints every constructor field in declaration order but not the generated ContentItem id.
     */
    override fun toString(): String {
        return "MatchEventPenaltyAfterEndGame(" +
                "player=$player, " +
                "playerTagId=$playerTagId, " +
                "image=$image, " +
                "teamSide=$teamSide, " +
                "goal=$goal, " +
                "minute=$minute, " +
                "nameFromTag=$nameFromTag, " +
                "nameFromStat=$nameFromStat" +
                ")"
    }

}
