/*
 * Selects injury rows by type alone: any MatchEventChangeModel matches, whatever the list or
 * position, and every other item is left to the other delegates.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel

class MatchEventInjuryPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean =
        item is MatchEventChangeModel
}
