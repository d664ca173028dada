/*
 * Matches a list entry to the subscription delegate by type alone, ignoring the list and position,
 * and null never matches.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionModel

class SubscriptionItemPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(
        item: Any?,
        items: List<*>,
        position: Int,
    ) = item is MatchSubscriptionModel
}
