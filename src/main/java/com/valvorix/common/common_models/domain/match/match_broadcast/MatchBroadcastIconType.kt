/*
 * The kinds of icon a match broadcast message can carry, by the event it reports.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

enum class MatchBroadcastIconType {
    ATTENTION,
    EMPTY,
    GOAL,
    RED_CARD,
    SUBSTITUTION,
    YELLOW_CARD,
    YELLOW_RED_CARD
}
