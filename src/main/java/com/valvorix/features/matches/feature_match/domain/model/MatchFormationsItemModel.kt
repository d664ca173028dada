/*
 * Holds the match state, stage, minute and both penalty counts for one formations list item.
 */
package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import java.util.UUID

/**
 * The ContentItem id is a new random UUID on every construction, so two instances built from the
 * same values never share an id.
 */
class MatchFormationsItemModel(
    private val matchId: String,
    val matchState: MatchState,
    val matchStage: MatchStage,
    val timeMinute: Int,
    val homePenalties: Int,
    val awayPenalties: Int,
) : ContentItem(id = UUID.randomUUID().toString()) {
    /**
     * True when either side's count is nonzero: 0 and 3 gives true, 0 and 0 gives false.
     */
    fun hasPenalties(): Boolean {
        return homePenalties != 0 || awayPenalties != 0
    }
}
