/*
 * The tabs of a match page: broadcast and statistics.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchTab {
    BROADCAST,
    STATISTICS
}
