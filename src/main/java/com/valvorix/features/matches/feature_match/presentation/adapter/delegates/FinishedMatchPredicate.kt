/*
 * Tells whether an adapter item is a MatchMeetingItemModel whose fromLastMatches flag is set; the
 * list and position arguments are ignored.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.match.MatchMeetingItemModel

internal object FinishedMatchPredicate : (Any, List<*>, Int) -> Boolean {

    override fun invoke(item: Any, list: List<*>, position: Int) = isFinishedMatch(item, list, position)

    fun isFinishedMatch(item: Any, list: List<*>, position: Int) =
        item is MatchMeetingItemModel && item.fromLastMatches
}
