/*
 * Accepts only meeting items whose fromLastMatches is false; list and index play no part in the
 * decision.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.match.MatchMeetingItemModel

internal object MatchMeetingsTableFilter : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(
        item: Any,
        list: List<Any>,
        index: Int,
    ): Boolean = item is MatchMeetingItemModel && !item.fromLastMatches
}
