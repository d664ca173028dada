/*
 * Nested marker interfaces sort events into substitutions, goals and removed players, and each is
 * still a MatchEvent.
 */
package com.valvorix.common.common_models.domain.match.match_events

/**
 * A match event shown in the match's event lists, by kind.
 */
interface MatchEvent2 : MatchEvent {
    interface MatchSubstituteEvent : MatchEvent2
    interface MatchGoalEvent : MatchEvent2
    interface MatchRemovedPlayerEvent : MatchEvent2
}
