package com.valvorix.features.tags.feature_tag_squad.presentation.models

/**
 * What a tournament entry of the tournament picker selects.
 */
data class TournamentSelectorModel(val id: String, val name: String)
