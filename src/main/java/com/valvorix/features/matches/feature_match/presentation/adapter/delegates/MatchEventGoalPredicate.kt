/*
 * Selects goal rows by type alone: an item matches only when it is a MatchEventGoalModel, and the
 * list and position are ignored.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel

class MatchEventGoalPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean =
        item is MatchEventGoalModel
}
