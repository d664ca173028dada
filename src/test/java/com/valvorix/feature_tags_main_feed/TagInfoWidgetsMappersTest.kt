/*
 * Checks the team information block built by TeamInfoTagMapper and the final-place chart built by
 * TeamRankChartMapper. A fake ResourceManager maps a few string resources to short English labels
 * and everything else to "link". Sections are flattened to plain text for comparison. Club and
 * national-team variants are compared, including the null result for a team with nothing to show.
 * The chart test is built relative to the current year, so its expectations move with the clock.
 */
package com.valvorix.feature_tags_main_feed

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.common.common_models.domain.team.AverageAge
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamInformationRecommendationModel
import com.valvorix.common.common_models.domain.team.TeamInformationTournamentModel
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel.FinalPosition
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.tag.TeamInfoTagMapper
import com.valvorix.common.common_ui.presentation.mapper.team_result_position.TeamRankChartMapper
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagDivider
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagSection
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagTextItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagTitleItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TeamInformationItemType
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel.DataPoint
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The team widgets of a tag's main feed: the information block and the chart of final places. */
class TagInfoWidgetsMappersTest {

    /**
     * Resource ids without an entry below all read "link".
     */
    private val resources = object : ResourceManager {
        override fun getString(resId: Int): String = when (resId) {
            R.string.L7 -> "History"
            R.string.K3 -> "Squad"
            R.string.W4 -> "%d Players"
            R.string.N -> "Age %s"
            R.string.M2 -> "%d Legionnaires"
            R.string.I4 -> "%d Internationals"
            R.string.p1 -> "Founded"
            R.string.S7 -> "Trophies"
            R.string.f5 -> "Similar"
            else -> "link"
        }
        // Format arguments are ignored, so a template comes back unformatted.
        override fun getString(resId: Int, vararg formatArgs: Any): String = getString(resId)
        // Quantity and plural strings are empty.
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
        override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
    }

    /**
     * Titles and texts are joined as they are, and each divider becomes " | ".
     */
    private fun TagSection.text() = items.joinToString("") {
        // There is no else branch, so this compiles only while these three cases cover every item
        // type; a new item type must be added here.
        when (it) {
            is TagTitleItem -> it.text
            is TagTextItem -> it.text
            TagDivider -> " | "
        }
    }

    /**
     * players defaults to 25. Each trophy name becomes a tournament with id "t" plus its index:
     * t0, t1, and so on.
     */
    private fun team(type: TeamType, players: Int = 25, trophies: List<String> = emptyList()) = TeamInformationDataModel(
        id = "milan", teamType = type, numberOfPlayers = players, numberOfLegionnaires = 12,
        numberOfNationalTeamPlayers = 9, foundedYear = "1899", playersAverageAge = AverageAge(27, 4),
        trophies = trophies.mapIndexed { i, name -> TeamInformationTournamentModel("t$i", "", name) },
        currentTournaments = listOf(TeamInformationTournamentModel("sa", "", "Serie A"), TeamInformationTournamentModel("cl", "", "UCL")),
        recommendations = listOf(TeamInformationRecommendationModel("inter", "", "Inter")),
    )

    @Test
    fun clubInformationShowsItsSectionsInOrderAndGroupsTrophies() {
        // Trophies Cup, League, League are given, so League appears twice.
        val block = TeamInfoTagMapper(resources).mapTeamInfo(team(TeamType.CLUB, trophies = listOf("Cup", "League", "League")))!!

        // Trophies are grouped and counted, and listed with the larger count first.
        assertEquals(
            listOf(
                "History: Serie A, UCL | link",
                "Squad: 25 players, age 27.4, 12 legionnaires, 9 internationals | link",
                "Founded: 1899",
                "Trophies: League (2), Cup (1)",
                "Similar: Inter",
            ),
            block.sections.map { it.text() },
        )
        // The last item of the history section carries the CALENDAR type.
        assertEquals(TeamInformationItemType.CALENDAR, (block.sections[0].items.last() as TagTextItem).type)
        // The League entry keeps the id of its first occurrence, "t1". Cup is "t0" and the
        // repeated League is "t2".
        assertEquals("t1", (block.sections[3].items[1] as TagTextItem).seasonId)
    }

    @Test
    fun nationalTeamLeavesOutClubSectionsAndAnEmptyTeamGivesNoBlock() {
        // With zero players, the squad line loses its player count.
        val block = TeamInfoTagMapper(resources).mapTeamInfo(team(TeamType.NATIONAL_TEAM, players = 0))!!
        // Only squad and founded sections remain for a national team; history, trophies and
        // similar teams are left out.
        assertEquals(listOf(", age 27.4 | link", "1899"), block.sections.map { it.text().removePrefix("Squad: ").removePrefix("Founded: ") })

        // No players, a zero average age and no founding year leave nothing to show.
        val empty = team(TeamType.NATIONAL_TEAM, players = 0).copy(playersAverageAge = AverageAge(0, 0), foundedYear = "")
        // Such a team gives no block at all.
        assertNull(TeamInfoTagMapper(resources).mapTeamInfo(empty))
    }

    @Test
    fun rankChartKeepsTheLastTenYearsAndMarksTheGaps() {
        // Expected years are computed from the current year.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val tournament = Tournament("sa", "Serie A", TournamentCompetitionFormat.DOMESTIC_LEAGUE)
        val mapper = TeamRankChartMapper(DateTimeUIUtils)
        // Domestic places: first 15 years ago, second 3 years ago, fifth last year. There are no
        // cup results.
        val ranks = TeamRanksInTournamentModel(
            resultsInDomestic = listOf(FinalPosition(year - 15, 1), FinalPosition(year - 3, 2), FinalPosition(year - 1, 5)),
            resultsInCup = emptyList(),
        )

        val chart = mapper.map(ranks, tournament, listOf(tournament))!!

        // Empty points read "-", labels "L" plus their tag, and value points "value:tag:label".
        val points = chart.chartPoints.map {
            when (it) {
                DataPoint.Empty -> "-"
                is DataPoint.Label -> "L${it.tag}"
                else -> "${it.value}:${it.tag}:${it.label}"
            }
        }
        // The place from 15 years ago falls outside the window. The missing year between the other
        // two shows as a label, and empty points sit at both ends.
        assertEquals(listOf("-", "0:2:${year - 3}", "L${year - 2}", "2:5:${year - 1}", "-"), points)
        // The chart's range is 2.
        assertEquals(2, chart.range)
        // With no results in either list, the mapper returns null.
        assertNull(mapper.map(TeamRanksInTournamentModel(emptyList(), emptyList()), tournament, emptyList()))
    }
}
