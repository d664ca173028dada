/*
 * State of the team header; the title stays empty until a tag loads.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state

data class TagsTeamHeaderState(
    val loading: Boolean = false,
    val error: Boolean = false,
    val title: String = "",
    val logo: String = "",
)
