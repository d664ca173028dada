/*
 * Same fields as the recommendation model, yet a separate type.
 */
package com.valvorix.common.common_models.domain.team

data class TeamInformationTournamentModel(
    val id: String,
    val url: String,
    val name: String,
)
