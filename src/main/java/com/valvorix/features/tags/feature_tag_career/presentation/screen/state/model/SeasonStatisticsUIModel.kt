/*
 * Describes one season's statistic values with selected and expanded flags.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.ContentItem

/**
 * This is a plain class, so no `copy` or component functions are generated; a changed flag
 * requires a new instance.
 */
class SeasonStatisticsUIModel(
    id: String,
    val seasonName: String,
    val statisticValues: List<UnionStatisticValue>,
    val selected: Boolean,
    val expanded: Boolean,
) : ContentItem(id)
