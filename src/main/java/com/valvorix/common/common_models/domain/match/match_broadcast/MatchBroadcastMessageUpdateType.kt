/*
 * Whether a change to a broadcast message replaces the message or removes it.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

enum class MatchBroadcastMessageUpdateType {
    DELETE,
    UPDATE
}
