/*
 * Picks header rows: it returns true only for MatchHeader instances, so null and every other item
 * return false.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.features.matches.feature_match.domain.model.MatchHeader

object MatchEventHeaderMatcher {
    fun isHeaderItem(
        item: Any?,
        list: List<*>,
        position: Int,
    ): Boolean = item is MatchHeader
}
