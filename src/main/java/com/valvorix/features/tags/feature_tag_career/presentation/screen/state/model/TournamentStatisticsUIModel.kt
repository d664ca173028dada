/*
 * Describes one tournament's row, with its icon, statistic values and season id.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.ContentItem

/**
 * Unlike the team and season rows, it has no expanded or loading flag.
 */
class TournamentStatisticsUIModel(
    id: String,
    val tournamentName: String,
    val tournamentIcon: String,
    val statisticValues: List<UnionStatisticValue>,
    val seasonId: String,
    val selected: Boolean,
) : ContentItem(id)
