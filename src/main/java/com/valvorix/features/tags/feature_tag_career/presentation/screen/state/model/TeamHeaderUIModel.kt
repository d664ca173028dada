package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

/**
 * A team row of the trophies section; trophiesCount is already formatted for display.
 */
data class TeamHeaderUIModel(
    val id: String,
    val logo: String,
    val name: String,
    val expanded: Boolean,
    val trophiesCount: String,
)
