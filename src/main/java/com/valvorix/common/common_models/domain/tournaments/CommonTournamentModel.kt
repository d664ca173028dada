/*
 * Tournament value holding id and tagId, plus name and icon.
 */
package com.valvorix.common.common_models.domain.tournaments

data class CommonTournamentModel(
    val id: String,
    val tagId: String,
    val name: String,
    val icon: String,
)
