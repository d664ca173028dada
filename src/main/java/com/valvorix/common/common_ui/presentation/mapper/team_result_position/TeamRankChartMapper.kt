/*
 * Builds a rank chart model from a team's domestic final positions over the last ten years, or
 * returns null when none fall in that window. map checks for at least one recent result before
 * calling buildRankChart, which keeps minBy and maxBy there from failing on an empty list. Each
 * position found becomes a data point placed relative to the earliest year that has a result.
 */
package com.valvorix.common.common_ui.presentation.mapper.team_result_position

import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel.DataPoint
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel.TournamentItem

class TeamRankChartMapper(private val dateTimeUtils: DateTimeUIUtils) {

    private fun toDataPoint(
        position: TeamRanksInTournamentModel.FinalPosition,
        minYear: Int,
    ): DataPoint {
        // The value is the offset from the earliest year with a result: if minYear is M, a result
        // in M+3 gets value 3. The position goes to tag and the year to label.
        val value = position.year - minYear
        return DataPoint(
            value = value,
            tag = position.position.toString(),
            type = DataPoint.Type.TEXT,
            label = position.year.toString(),
        )
    }

    private fun buildRankChart(
        positions: List<TeamRanksInTournamentModel.FinalPosition>,
        tournament: Tournament,
        allTournaments: List<Tournament>,
    ): TeamRankInTournamentUIModel {
        val currentYear = dateTimeUtils.getCurrentYear()
        // The chart covers ten years back up to the current one
        val startYear = currentYear - 10
        val filtered = positions.filter { it.year >= startYear }
        val minYear = filtered.minBy { it.year }.year
        val maxYear = filtered.maxBy { it.year }.year

        val resultMap = filtered.associateBy { it.year }

        // Each of the eleven years from startYear to currentYear adds at most one point. Runs of
        // missing years collapse into a single Empty. A missing year that comes right before a
        // result, and not after an Empty, becomes a Label; results in Y-4 and Y-2 give point,
        // Label(Y-3), point.
        val chartPoints = buildList {
            for (year in startYear..currentYear) {
                val point = resultMap[year]
                if (point != null) {
                    add(toDataPoint(point, minYear))
                } else if (resultMap[year + 1] != null && lastOrNull() !is DataPoint.Empty) {
                    add(DataPoint.Label(tag = year.toString()))
                } else if (lastOrNull() !is DataPoint.Empty) {
                    add(DataPoint.Empty)
                }
            }
        }

        // The range spans only years that have results, so a single result gives 0.
        val range = maxYear - minYear

        return TeamRankInTournamentUIModel(
            id = "team_rank_in_tournament_widget_item_id",
            tournamentName = tournament.name,
            tournamentUrl = tournament.url,
            chartPoints = chartPoints,
            allTournaments = allTournaments.map { TournamentItem(name = it.name, url = it.url, id = it.id) },
            isWideRange = false,
            range = range,
        )
    }

    fun map(
        teamRank: TeamRanksInTournamentModel,
        tournament: Tournament,
        allTournaments: List<Tournament>
    ): TeamRankInTournamentUIModel? =
        if (teamRank.resultsInDomestic.any { it.year >= dateTimeUtils.getCurrentYear() - 10 }) {
            buildRankChart(
                positions = teamRank.resultsInDomestic,
                tournament = tournament,
                allTournaments = allTournaments,
            )
        } else {
            null
        }
}
