/*
 * Accepts an item only when it is a MatchEventChangeModel that is not a main event and whose
 * teamSide is AWAY; the list and position arguments are ignored.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel

private object MatchEventChangeAwayItemMatcher : (ContentItem, List<Any>, Int) -> Boolean {
    override fun invoke(item: ContentItem, list: List<Any>, position: Int): Boolean {
        return item is MatchEventChangeModel && !item.isMainEvent && item.teamSide == TeamSide.AWAY
    }
}
