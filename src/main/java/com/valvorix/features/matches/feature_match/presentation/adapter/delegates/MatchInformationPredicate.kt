/*
 * Matches the information delegate to MatchBannerItem instances only; the list contents and
 * position play no part.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.features.matches.feature_match.domain.model.MatchBannerItem

class MatchInformationPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean =
        item is MatchBannerItem
}
