package com.valvorix.features.tags.feature_tag_squad.presentation.models

/**
 * What a season entry of the season picker selects.
 */
data class SquadSeasonKey(val id: String)
