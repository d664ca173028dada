/*
 * Describes a card given to a player at a given minute. It is both a content item and a
 * removed-player match event, with the player's names from tag and stat sources.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

/**
 * The default id is a new random UUID, also used as the ContentItem id. Because id is part of
 * data-class equality, two instances built with default ids are never equal.
 */
data class MatchEventCardModel(
    private val mainEvent: Boolean = false,
    val id: String = UUID.randomUUID().toString(),
    override val player: String,
    val playerTagId: String,
    val image: String,
    val minute: Int,
    val card: PlayerCard,
    val teamSide: TeamSide,
    val nameFromTag: LineUpPlayer,
    val nameFromStat: LineUpPlayer,
) :
    ContentItem(id = id),
    MatchEvent2.MatchRemovedPlayerEvent {
    /**
     * Exposes the private mainEvent flag, which is false unless set.
     */
    override val isMainEvent: Boolean
        get() = mainEvent
}
