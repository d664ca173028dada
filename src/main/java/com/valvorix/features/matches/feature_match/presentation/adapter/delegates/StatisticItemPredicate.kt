/*
 * Claims every StatisticsItemModel for the statistics row delegate; a null item fails the type
 * check.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.match.StatisticsItemModel

internal object StatisticItemPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(
        item: Any?,
        list: List<Any?>,
        index: Int,
    ): Boolean = item is StatisticsItemModel
}
