package com.valvorix.features.tags.feature_tag_squad.presentation.models

/**
 * What a roster year entry of the year picker selects.
 */
data class SquadYearKey(val id: String)
