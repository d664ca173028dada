/*
 * ALL sends no result filter; the others map to MatchResultState values.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

/**
 * Result filter of the team matches list; a result filter item's id is one of these names.
 */
enum class TabMatchResult {
    ALL,
    WIN,
    DRAW,
    LOSE,
}
