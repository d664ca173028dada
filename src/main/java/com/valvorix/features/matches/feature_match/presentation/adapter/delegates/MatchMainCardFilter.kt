/*
 * Picks the main match card row by type alone: any MatchSubscriptionHeader item qualifies.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionHeader

class MatchMainCardFilter {
    fun isMatchMainCard(item: Any?, items: List<*>, position: Int): Boolean = item is MatchSubscriptionHeader
}
