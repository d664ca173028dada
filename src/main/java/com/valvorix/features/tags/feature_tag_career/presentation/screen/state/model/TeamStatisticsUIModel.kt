/*
 * Describes one team's row: name, season span, icon, statistic values and view flags.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.ContentItem

/**
 * `selected`, `loading` and `expanded` are independent booleans, so any combination of the three
 * can be set.
 */
class TeamStatisticsUIModel(
    id: String,
    val teamName: String,
    val seasonsPeriod: String,
    val teamIcon: String,
    val statisticValues: List<UnionStatisticValue>,
    val selected: Boolean,
    val loading: Boolean,
    val expanded: Boolean,
) : ContentItem(id)
