package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.features.matches.feature_match.domain.model.MatchEventFooterItem

/**
 * Claims any MatchEventFooterItem; the list and position arguments are ignored.
 */
class MatchEventFooterMatcher : (Any?, List<Any>, Int) -> Boolean {

    override fun invoke(items: Any?, some: List<Any>, comeInt: Int): Boolean {
        return items is MatchEventFooterItem
    }
}
