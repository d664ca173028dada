/*
 * A season choice with an id and a name; as a plain class it compares by reference, not by its
 * fields.
 */
package com.valvorix.common.common_models.domain.season

class TournamentSeason(
    val id: String,
    val name: String,
) {

    override fun toString(): String {
        return name
    }

    companion object {
        /**
         * Returns a new instance on each call, so two results of empty() are never equal to each
         * other.
         */
        fun empty(): TournamentSeason {
            return TournamentSeason(id = "", name = "")
        }
    }
}
