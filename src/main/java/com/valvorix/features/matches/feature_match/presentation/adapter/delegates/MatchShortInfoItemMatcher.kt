/*
 * Claims every item that is a MatchShortInfoModel for the short-info delegate; the list and
 * position are ignored.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.features.matches.feature_match.domain.model.MatchShortInfoModel

class MatchShortInfoItemMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean =
        item is MatchShortInfoModel
}
