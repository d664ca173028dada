/*
 * Accepts any item that is a MatchTeamButtonModel; the item list and position do not affect the
 * result.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.features.matches.feature_match.domain.model.MatchTeamButtonModel

class MatchTeamButtonsItemMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean =
        item is MatchTeamButtonModel
}
