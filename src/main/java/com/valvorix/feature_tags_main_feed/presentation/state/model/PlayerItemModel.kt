/*
 * Holds a player's key statistic card as plain strings, with getters that name each field by its
 * place on the card.
 */
package com.valvorix.feature_tags_main_feed.presentation.state.model

/**
 * Key statistic card of a player: the primary stat with its secondary and subtitle values and the
 * position labels. isValuesCorrect is false when any of the three values is empty. The card shows
 * the number as its title and each value under its label.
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
) {
    /**
     * title reads playerNumber, and the pairs are label1 with value1 (positionBadge, statsValue),
     * label2 with value2 (positionLabel, subtitle) and label3 with value3 (positionBadgeText,
     * extraValue); as getters they stay outside equals and copy.
     */
    val title: String get() = playerNumber
    val label1: String get() = positionBadge
    val value1: String get() = statsValue
    val label2: String get() = positionLabel
    val value2: String get() = subtitle
    val label3: String get() = positionBadgeText
    val value3: String get() = extraValue
}
