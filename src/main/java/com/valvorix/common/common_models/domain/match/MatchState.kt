package com.valvorix.common.common_models.domain.match

/**
 * ALL is not a match state itself; it sits alongside the real states as an extra value.
 */
enum class MatchState {
    MATCH_NOT_STARTED,
    MATCH_ENDED,
    MATCH_LIVE,
    MATCH_POSTPONED,
    MATCH_CANCELED,
    MATCH_ABANDONED,
    ALL;

    companion object {
        /** A delayed match; the server's delayed statuses map to MATCH_POSTPONED. */
        val MATCH_DELAYED = MATCH_POSTPONED
    }
}
