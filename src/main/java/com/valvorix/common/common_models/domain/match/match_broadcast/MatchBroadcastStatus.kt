/*
 * The phases of a match a broadcast can report, from before kick-off to the finish.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

enum class MatchBroadcastStatus {
    BEFORE_MATCH,
    BREAK,
    FIRST_TIME,
    MATCH_FINISHED,
    OVERTIME,
    SECOND_TIME
}
