/*
 * The two orders for broadcast messages; BroadcastState and MatchScreenState both default to
 * NEWEST_TO_OLDEST.
 */
package com.valvorix.features.matches.feature_match.domain.model

enum class BroadcastMessagesSort {
    NEWEST_TO_OLDEST,
    OLDEST_TO_NEWEST,
}
