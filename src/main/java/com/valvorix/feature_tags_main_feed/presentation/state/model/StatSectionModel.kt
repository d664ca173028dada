package com.valvorix.feature_tags_main_feed.presentation.state.model

/**
 * A players ranking block: its title and a row per statistic.
 */
data class StatSectionModel(
    val title: String,
    val players: List<StatRowModel>,
)
