/*
 * Holds a title and the statistic values that label the columns.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.ContentItem

/**
 * Shares the `UnionStatisticValue` type with the season, team and tournament rows.
 */
class StatisticTitlesUIModel(
    id: String,
    val title: String,
    val statisticTitles: List<UnionStatisticValue>,
) : ContentItem(id)
