package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model

/**
 * The season a season selector entry picks, by its name.
 */
data class SeasonClickAction(val seasonName: String)
