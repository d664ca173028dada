/*
 * The only filter kind of the team matches screen: by season.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

enum class TeamMatchesFilter {
    BY_SEASON,
}
