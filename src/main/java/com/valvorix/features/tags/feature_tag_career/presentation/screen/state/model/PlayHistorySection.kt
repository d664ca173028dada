/*
 * The three kinds of play-history section: manager, club and national team.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

enum class PlayHistorySection {
    MANAGER,
    CLUB,
    NATIONAL_TEAM,
}
