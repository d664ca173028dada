/*
 * Matches any MatchEventFooterItem; a null item fails the is check, and list and position go
 * unused.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.features.matches.feature_match.domain.model.MatchEventFooterItem

class MatchEventFooterMatcher : (Any?, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is MatchEventFooterItem
    }
}
