package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.PlayerCard

/**
 * A player of a match squad with his cards and substitutions.
 */
data class MatchPlayer(
    val id: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val number: String? = null,
    val imageURL: String = "",
    val startingSquad: Boolean? = null,
    val cards: Int? = null,
    val cardTypes: List<PlayerCard>? = null,
    val isYellowCard: Boolean? = null,
    val isRedCard: Boolean? = null,
    val isAfterTie: Boolean? = null,
    val substitutionInfo: String? = null,
    val substitutions: List<MatchPlayer>? = null,
)
