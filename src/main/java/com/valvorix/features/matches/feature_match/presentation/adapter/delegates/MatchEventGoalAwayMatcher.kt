/*
 * Picks rows for away goals. It returns true only for a MatchEventGoalModel that is not a main
 * event and whose teamSide is AWAY. Home goals and main-event goals return false.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel

internal object MatchEventGoalAwayMatcher {
    fun isAwayGoal(
        item: ContentItem,
        list: List<*>,
        position: Int,
    ): Boolean = item is MatchEventGoalModel && !item.isMainEvent && item.teamSide == TeamSide.AWAY
}
