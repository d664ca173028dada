/*
 * Holds one statistic's home and away values and percentages, with statisticsType.name as its
 * ContentItem id.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.ContentItem

data class StatisticsItemModel(
    val statisticsType: StatisticsType,
    val homeValue: String,
    val awayValue: String,
    val homePercent: Float,
    val awayPercent: Float,
) : ContentItem(
    id = statisticsType.name
)
