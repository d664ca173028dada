/*
 * Matches change event items by runtime type only; the list and position arguments are unused.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel

object MatchEventChangePredicate : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is MatchEventChangeModel
    }
}
