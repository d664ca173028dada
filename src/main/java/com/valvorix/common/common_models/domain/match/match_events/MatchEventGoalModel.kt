/*
 * Describes a goal with scorer and assist names from tag and stat sources, the minute, stoppage
 * minute, team side and own-goal flag. It is both a content item and a goal match event.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

/**
 * The default id is a new random UUID shared with ContentItem, so equal goal data with default ids
 * still compares unequal.
 */
data class MatchEventGoalModel(
    private val mainEvent: Boolean = false,
    val id: String = UUID.randomUUID().toString(),
    override val player: String,
    val playerTagId: String,
    val image: String,
    val minute: Int,
    val stoppageMin: Int,
    val teamSide: TeamSide,
    val ownGoal: Boolean,
    val assistNameFromTag: LineUpPlayer,
    val assistNameFromStat: LineUpPlayer,
    val nameFromTag: LineUpPlayer,
    val nameFromStat: LineUpPlayer
) : ContentItem(id = id), MatchEvent2.MatchGoalEvent {
    /**
     * Returns the private mainEvent flag, which defaults to false.
     */
    override val isMainEvent: Boolean
        get() = mainEvent
}
