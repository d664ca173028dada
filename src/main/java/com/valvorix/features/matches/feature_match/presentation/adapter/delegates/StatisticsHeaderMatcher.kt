package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.features.matches.feature_match.domain.model.StatisticsHeaderModel

/**
 * Matches any StatisticsHeaderModel regardless of list or position; the other parameters exist only
 * to fit the delegate signature.
 */
internal object StatisticsHeaderMatcher : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return matchesStatisticsHeader(item, items, position)
    }

    private fun matchesStatisticsHeader(item: Any, items: List<Any>, position: Int): Boolean {
        return item is StatisticsHeaderModel
    }
}
