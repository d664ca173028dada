/*
 * Turns one group table and one play-off table into rows with TableFiltersUIMapper, shows them
 * through CommonTableDelegates in a RecyclerView laid out at a fixed size, and checks the bindings
 * and clicks. Every click callback appends its payload to one shared list, so the order of clicks
 * can be asserted. The play-off pair's nested legs list needs its own measure and layout pass
 * before its children exist.
 */
package com.valvorix.common.common_delegates

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.databinding.TablePlayOffPairBinding
import com.valvorix.common.common_delegates.databinding.TableTeamFooterLegendsBinding
import com.valvorix.common.common_delegates.databinding.TableTeamItemBinding
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableDelegates
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamStatsModel
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TablePlayOffMatchModel
import com.valvorix.common.common_models.domain.table.TablePlayOffRoundModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_ui.presentation.view.TableLegendView
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonTableDelegatesTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Every resource string is empty, so the mapper's labels are blank and only data from the
     * models reaches the views.
     */
    private val mapper = TableFiltersUIMapper(object : ResourceManager {
        override fun getString(resId: Int) = ""
        override fun getString(resId: Int, vararg formatArgs: Any) = ""
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any) = ""
        override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any) = ""
    })
    /**
     * Team, last-match, leg and pair callbacks all append here in click order.
     */
    private val clicks = mutableListOf<Any>()

    /**
     * Five view types: team header, team item, legends footer, team footer and play-off pair.
     */
    private fun show(items: List<Any>): RecyclerView {
        val adapter = ListDelegationAdapter(
            AdapterDelegatesManager(
                CommonTableDelegates.tableTeamHeader(null),
                CommonTableDelegates.tableTeamItem({ clicks += it }, { clicks += it }, null),
                CommonTableDelegates.tableTeamFooterLegends(),
                CommonTableDelegates.tableTeamFooter(),
                CommonTableDelegates.tablePlayOffPair({ clicks += it }, { clicks += it }),
            )
        )
        adapter.items = items
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
    }

    /**
     * A team with a given id, named "<id> FC", that scored the given number of goals.
     */
    private fun side(id: String, goals: Int) = MatchTeamStatsModel(TeamTagModel(id, id, "$id FC", ""), goals, 0)

    /**
     * An ended match between two sides; only its id and its goals are used in the checks.
     */
    private fun leg(id: String, home: MatchTeamStatsModel, away: MatchTeamStatsModel) = TeaserMatchModel(
        id = id, matchState = MatchState.MATCH_ENDED, matchStage = MatchStage.ENDED, startTime = 0L, currentMinute = "",
        homeTeamModel = home, awayTeamModel = away, roundName = "", userSubscribed = false, bettingOdds = emptyList(),
    )

    @Test
    fun groupRowsBindTheirTeamAndLegendsAndAPlayOffPairSumsItsLegs() {
        // lastMatchId "m9" is the payload the last-match click must report.
        val team = TableTeam(
            teamId = "t1", teamName = "Alpha", teamLogoPlaceholder = "", teamLogo = "", games = 1, wins = 1, draws = 0,
            losses = 0, score = "1:0", goalDiff = 1, points = 3, position = 1, rank = 1, legend = null,
            rankChange = null, group = null, lastMatchId = "m9",
        )
        // One legend, so the legends footer should hold exactly one legend view.
        val group = TableModel(
            stageType = TableStageType.GROUP, stageName = "Groups", stageEndDate = "", stageStartDate = "",
            groups = listOf(TableGroup("A", listOf(team))), tournamentsLegends = setOf(TournamentLegend.CHAMPIONS_LEAGUE),
        )
        // the pair's home side A wins 2-1 at home and draws 1-1 away: 3-2 over both legs
        val pair = TablePlayOffMatchModel(
            id = "p1", matches = listOf(leg("leg1", side("A", 2), side("B", 1)), leg("leg2", side("B", 1), side("A", 1))),
            homeTeam = side("A", 0).team, awayTeam = side("B", 0).team, round = "1/8", position = 1, nextRound = null,
            expanded = true, roundStartDate = null, roundEndDate = null,
        )
        val playOff = TableModel(
            stageType = TableStageType.PLAYOFF, stageName = "Play-off", stageEndDate = "", stageStartDate = "",
            playOffs = listOf(TablePlayOffRoundModel("1/8", listOf(pair), "", "")),
        )
        // Group rows come first and play-off rows after, so the pair is the last row.
        val rows = mapper.buildFilters(group) + mapper.buildFilters(playOff)
        val list = show(rows)
        // The group table gives four rows and the play-off table one: child 1 is the team row, 2
        // the legends footer and 4 the pair.
        assertEquals(5, list.childCount)

        // bind attaches the generated binding to the view already laid out, without inflating a
        // new one.
        val teamRow = TableTeamItemBinding.bind(list.getChildAt(1))
        teamRow.root.performClick()
        teamRow.lastMatch.performClick()
        // A row click reports the TableTeam, and a last-match click reports its lastMatchId.
        assertEquals(listOf<Any>(team, "m9"), clicks)

        val legends = TableTeamFooterLegendsBinding.bind(list.getChildAt(2)).legendsContainer
        // Only TableLegendView children are counted, so other views in the container do not change
        // the result.
        assertEquals(1, (0 until legends.childCount).count { legends.getChildAt(it) is TableLegendView })

        val pairRow = TablePlayOffPairBinding.bind(list.getChildAt(4))
        // Each side's score is its goals summed over both legs, whichever side it played on, so A
        // scores 2+1 and B scores 1+1.
        assertEquals(listOf("A FC", "3", "B FC", "2"), listOf(pairRow.score.tvHomeName, pairRow.score.tvHomeScore, pairRow.score.tvAwayName, pairRow.score.tvAwayScore).map { it.text.toString() })
        val legs = pairRow.score.rvMatches
        // The nested list is measured with an exact width and a height of at most 2000 px, then
        // laid out at its measured height, so its two leg rows are created.
        legs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        legs.layout(0, 0, 1080, legs.measuredHeight)
        assertEquals(2, legs.childCount)
        // Earlier clicks are cleared so only the leg and pair clicks are compared.
        clicks.clear()
        legs.getChildAt(1).performClick()
        pairRow.root.performClick()
        // A leg click reports the leg's id; a click on the pair row reports the row item itself,
        // which is the last row.
        assertEquals(listOf<Any>("leg2", rows.last()), clicks)
    }
}
