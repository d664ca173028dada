/*
 * Holds a compact match summary as a ContentItem keyed by the match id; tableItem is mutable yet
 * still part of the generated equals and hashCode.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.ContentItem

data class ShortTeaserMatchModel(
    val id: String,
    val matchState: MatchState,
    val matchStage: MatchStage,
    val startTime: Long,
    val currentMinute: String,
    val homeTeamModel: MatchTeamStatsModel,
    val awayTeamModel: MatchTeamStatsModel,
    val hadPenalties: Boolean,
    val roundName: String,
    val withUnderline: Boolean = false,
    var tableItem: TableItem = TableItem.ITEM
) : ContentItem(
    id = id
)
