/*
 * Selects the match category delegate for an item by runtime type alone; the list and position
 * arguments are ignored.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.features.matches.feature_match.domain.model.MatchCategory

object MatchCategoryPredicate : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is MatchCategory
    }
}
