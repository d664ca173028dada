package com.valvorix.feature_tags_main_feed.presentation.state.model

/**
 * One statistic of a ranking: its name and the first three players in it.
 */
data class StatRowModel(
    val statAttribute: String,
    val mainPlayer: PlayerTagModel,
    val secondPlayer: PlayerTagModel?,
    val thirdPlayer: PlayerTagModel?,
)
