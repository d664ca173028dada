/*
 * Pairs a tournament id with its name; printing it yields only the name.
 */
package com.valvorix.common.common_models.domain.season

data class SeasonTournament(
    val id: String,
    val name: String,
) {

    override fun toString(): String {
        return name
    }
}
