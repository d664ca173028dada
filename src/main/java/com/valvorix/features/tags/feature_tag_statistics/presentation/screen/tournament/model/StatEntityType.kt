/*
 * Buttons select by ordinal, so PLAYERS is index 0 and TEAMS 1.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model

/**
 * Whose rankings the tournament statistics show.
 */
enum class StatEntityType {
    PLAYERS,
    TEAMS,
}
