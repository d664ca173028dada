/*
 * Immutable model of one team's chart in one tournament. DataPoint is open, so its Label and Empty
 * subtypes sit in the same chartPoints list as plain points.
 */
package com.valvorix.common.common_ui.presentation.ui_model.team_rank

/**
 * The team's final places in a tournament over the last years, as points of a chart, with the
 * tournaments the team can be shown for.
 */
data class TeamRankInTournamentUIModel(
    val id: String,
    val tournamentName: String,
    val tournamentUrl: String,
    val chartPoints: List<DataPoint>,
    val allTournaments: List<TournamentItem>,
    val isWideRange: Boolean,
    val range: Int,
) {
    /**
     * A point of the chart; Label marks a year without a result just before one with a result,
     * Empty a run of years without results.
     */
    open class DataPoint(
        val value: Int? = null,
        val tag: String? = null,
        val type: Type? = null,
        val label: String? = null,
    ) {
        enum class Type { TEXT }

        /**
         * Carries only the tag; value, type and label stay null.
         */
        class Label(tag: String) : DataPoint(tag = tag)

        /**
         * One shared instance with every field null; DataPoint is not a data class, so every Empty
         * point is the same object.
         */
        object Empty : DataPoint()
    }

    data class TournamentItem(val name: String, val url: String, val id: String = "")
}
