/*
 * Describes a substitution: the player leaving and the player joining, with minute and team side.
 * It is both a content item and a substitute match event.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

data class MatchEventChangeModel(
    private val mainEvent: Boolean = false,
    val id: String = UUID.randomUUID().toString(),
    val image: String,
    val minute: Int,
    val teamSide: TeamSide,
    val playerLeft: MatchEventPlayerChange,
    val playerJoined: MatchEventPlayerChange,
) : ContentItem(id = id), MatchEvent2.MatchSubstituteEvent {
    override val isMainEvent: Boolean
        get() = mainEvent
    /**
     * The event's player is the joining player's id, not the leaving player's.
     */
    override val player: String
        get() = playerJoined.id
}
