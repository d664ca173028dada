/*
 * Every implementation counts as not main unless it overrides the false default of isMainEvent.
 */
package com.valvorix.common.common_models.domain.match.match_events

/**
 * An event of a match timeline; player is the id of the player it concerns.
 */
interface MatchEvent {
    val player: String
    val isMainEvent: Boolean
        get() = false
}
