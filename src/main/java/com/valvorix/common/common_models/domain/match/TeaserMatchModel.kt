/*
 * Holds a fuller match teaser as a ContentItem keyed by match id, adding subscription state and
 * untyped betting odds.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.ContentItem

data class TeaserMatchModel(
    val id: String,
    val matchState: MatchState,
    val matchStage: MatchStage,
    val startTime: Long,
    val currentMinute: String,
    val homeTeamModel: MatchTeamStatsModel,
    val awayTeamModel: MatchTeamStatsModel,
    val roundName: String,
    val withUnderline: Boolean = false,
    val userSubscribed: Boolean,
    val bettingOdds: List<Any>,
    var tableItem: TableItem = TableItem.ITEM
) : ContentItem(
    id = id
) {
    /**
     * True if either team's hasPenalties() is true; away is checked only when home is false.
     */
    fun hasTeamWithFlag() = homeTeamModel.hasPenalties() || awayTeamModel.hasPenalties()
}
