/*
 * Ordinals and entries follow this declaration order, so inserting a constant shifts the ordinals
 * of every constant after it.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

/**
 * Columns of the squad statistics tables that the players can be sorted by.
 */
enum class PlayersStatType {
    MATCHES,
    GOALS_SCORED,
    ASSISTS,
    CREATED_MOMENTS,
    DUELS_WON_PERCENTAGE,
    YELLOW_CARDS,
    RED_CARDS,
    GOALS_CONCEDED,
    CLEAN_SHEET,
    SAVES,
}
