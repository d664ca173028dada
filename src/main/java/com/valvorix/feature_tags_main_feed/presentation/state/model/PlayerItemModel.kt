package com.valvorix.feature_tags_main_feed.presentation.state.model

/**
 * Key statistic card of a player: the primary stat with its secondary and subtitle values and the
 * position labels. isValuesCorrect is false when any of the three values is empty.
 */
data class PlayerItemModel(
    val playerNumber: String,
    val statsValue: String,
    val extraValue: String,
    val subtitle: String,
    val positionBadge: String,
    val positionLabel: String,
    val positionBadgeText: String,
    val isValuesCorrect: Boolean,
)
