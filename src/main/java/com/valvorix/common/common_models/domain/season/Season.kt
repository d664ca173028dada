/*
 * Describes one season with its start and end dates as strings and the tournaments played in it.
 */
package com.valvorix.common.common_models.domain.season

data class Season(
    val id: String,
    val name: String,
    val startDate: String,
    val endDate: String,
    val tournaments: List<SeasonTournament>,
) {

    /**
     * Leaves id out of the text, and each tournament prints as its name only through
     * SeasonTournament.toString.
     */
    override fun toString(): String {
        return "SeasonDataModel(name=$name, startDate=$startDate, endDate=$endDate, tournaments=$tournaments)"
    }
}
