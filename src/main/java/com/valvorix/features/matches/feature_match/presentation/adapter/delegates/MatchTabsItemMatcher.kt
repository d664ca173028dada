/*
 * Matches any item that is a MatchTabModel, whatever its list or position.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.features.matches.feature_match.domain.model.MatchTabModel

class MatchTabsItemMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean =
        item is MatchTabModel
}
