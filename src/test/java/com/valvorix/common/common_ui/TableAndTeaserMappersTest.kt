/*
 * Exercises the table filter mapper and both match teaser mappers using pure domain models and a
 * stub resource manager, so no Android resources are needed. Table tests cover group, regular and
 * play-off stages: framing markers, the legends footer, the selected team, rank change rules and
 * selector filters. Teaser tests cover how short teasers are cut into cards with an optional ad,
 * and how full teasers build score, live minute, odds and card backgrounds. Helper builders keep
 * every unrelated field fixed, so each assert depends only on the values the test varies.
 */
package com.valvorix.common.common_ui

import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.match.BettingOddsModel
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamStatsModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.table.TableCategory
import com.valvorix.common.common_models.domain.table.TableFooterLegendsItem
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableGroupEnd
import com.valvorix.common.common_models.domain.table.TableGroupStart
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TablePlayOffMatchModel
import com.valvorix.common.common_models.domain.table.TablePlayOffRoundModel
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TableRegularModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserCardUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class TableAndTeaserMappersTest {

    /**
     * Every plain lookup returns "Group %s" and every formatted lookup returns "live " plus the
     * joined arguments, whatever the resource id. The group label "Group A" and the status "live
     * 12" below both come from these.
     */
    private class Strings : ResourceManager {
        override fun getString(resId: Int) = "Group %s"
        override fun getString(resId: Int, vararg formatArgs: Any) = "live ${formatArgs.joinToString()}"
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any) = ""
        override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any) = ""
    }

    private val tableMapper = TableFiltersUIMapper(Strings())

    /**
     * Every team has the same one-win record; only the id, used as both id and name, and the rank
     * change vary.
     */
    private fun team(id: String, rankChange: TableRankChange? = null) = TableTeam(
        teamId = id, teamName = id, teamLogoPlaceholder = "", teamLogo = "", games = 1, wins = 1, draws = 0,
        losses = 0, score = "1:0", goalDiff = 1, points = 3, position = 1, rank = 1, legend = null,
        rankChange = rankChange, group = null,
    )

    /**
     * A side's name is "<id> United", which the short teaser splits into "h" and "United".
     */
    private fun side(id: String, goals: Int, penalties: Int = 0) =
        MatchTeamStatsModel(TeamTagModel(id, "tag_$id", "$id United", "logo_$id"), goals, penalties)

    /**
     * Full teasers end 1:0 with current minute "12", which the live status text uses.
     */
    private fun teaser(id: String, state: MatchState, odds: List<Any> = emptyList()) = TeaserMatchModel(
        id = id, matchState = state, matchStage = MatchStage.UNKNOWN, startTime = 0L, currentMinute = "12",
        homeTeamModel = side("h", 1), awayTeamModel = side("a", 0), roundName = "", userSubscribed = true,
        bettingOdds = odds,
    )

    @Test
    fun groupStageShowsTheChosenGroupFramedWithItsLegendsAndMarksTheTeam() {
        val table = TableModel(
            stageType = TableStageType.GROUP, stageName = "Groups", stageEndDate = "2024-05-01", stageStartDate = "2024-05-01",
            groups = listOf(TableGroup("A", listOf(team("Alpha"))), TableGroup("B", listOf(team("Beta"), team("Gamma")))),
            tournamentsLegends = setOf(TournamentLegend.CHAMPIONS_LEAGUE),
            rankChanges = setOf(TableRankChange.UP),
        )
        // Group B is chosen and Gamma is its second team, so only the second team row is marked
        // selected.
        val rows = tableMapper.buildFilters(table, selectedTeam = "Gamma", groupName = "B")
        assertSame(TableGroupStart.INSTANCE, rows.first())
        assertSame(TableGroupEnd.INSTANCE, rows.last())
        assertEquals(listOf(false, true), rows.filterIsInstance<TableTeam>().map { it.isSelected })
        // The legends footer is the row just before the end marker. It holds the tournament legend
        // first, which carries a colour, and then the rank change legend, which carries an icon.
        val legends = (rows[rows.lastIndex - 1] as TableFooterLegendsItem).legends
        assertNotNull(legends[0].legendColor)
        assertNotNull(legends[1].legendIcon)
        // an unknown group falls back to the first one
        assertEquals(listOf("Alpha"), tableMapper.buildFilters(table, groupName = "Z").filterIsInstance<TableTeam>().map { it.teamId })
        // Without a group name, the single group filter selects the first group, labelled through
        // the "Group %s" string, and lists the group names as item ids.
        val groupFilter = tableMapper.buildGroupFilters(table).single()
        assertEquals("Group A", groupFilter.selectedItem)
        assertEquals(listOf("A", "B"), groupFilter.items.map { it.id })
    }

    @Test
    fun rankChangesStayOnlyInTheOverallTableOfAStageOverSeveralDays() {
        // The three row lists carry DOWN, DOWN and UP. The stage start is fixed, so the end date
        // alone decides whether the stage spans several days.
        fun table(end: String) = TableModel(
            stageType = TableStageType.REGULAR, stageName = "League", stageEndDate = end, stageStartDate = "2024-05-01",
            regulars = listOf(TableRegularModel("League", listOf(team("x", TableRankChange.DOWN)), listOf(team("x", TableRankChange.DOWN)), listOf(team("x", TableRankChange.UP)))),
        )
        fun change(table: TableModel, category: TableCategory) =
            tableMapper.buildFilters(table, category = category).filterIsInstance<TableTeam>().single().rankChange
        // A month-long stage keeps rank changes in the ALL category, which yields UP, the value
        // held only by the third list.
        assertEquals(TableRankChange.UP, change(table("2024-06-01"), TableCategory.ALL))
        // HOME drops the rank change, and a stage that starts and ends on the same day drops it
        // even in ALL.
        assertNull(change(table("2024-05-01"), TableCategory.HOME))
        assertNull(change(table("2024-05-01"), TableCategory.ALL))
        // no legends or rank changes: no footer between the markers
        assertEquals(3, tableMapper.buildFilters(table("2024-05-01")).size)
    }

    @Test
    fun playOffPairsShowTheScoreOnceALegHasEndedAndTheLastPairClosesTheCard() {
        fun pair(id: String, vararg legs: TeaserMatchModel) = TablePlayOffMatchModel(
            id = id, matches = legs.toList(), homeTeam = side("h", 0).team, awayTeam = side("a", 0).team, round = "1/8",
            position = 1, nextRound = null, roundStartDate = null, roundEndDate = null,
        )
        val table = TableModel(
            stageType = TableStageType.PLAYOFF, stageName = "Play-off", stageEndDate = "", stageStartDate = "",
            playOffs = listOf(
                TablePlayOffRoundModel("1/8", listOf(pair("p1", teaser("m1", MatchState.MATCH_ENDED), teaser("m2", MatchState.MATCH_NOT_STARTED)), pair("p2", teaser("m3", MatchState.MATCH_NOT_STARTED))), "", ""),
            ),
        )
        // No round is named "unknown", yet the pairs of the only round are returned. The cast
        // fails if any non-pair row, such as a framing marker, appears.
        val pairs = tableMapper.buildFilters(table, roundName = "unknown").map { it as TablePlayOffMatchUIModel }
        // p1 has an ended leg, so its score shows; p2 has only a not-started leg, so it does not.
        assertEquals(listOf(true, false), pairs.map { it.showScore })
        // Only the last pair gets the rounded bottom that closes the card.
        assertEquals(listOf(BackgroundMainType.FLAT, BackgroundMainType.BOTTOM_ROUNDED), pairs.map { it.backgroundType })
    }

    @Test
    fun stageSelectorNeedsTwoStagesAndSidesDefaultToAll() {
        val stage = TableModel(TableStageType.REGULAR, "League", "", "")
        // One stage yields no selector; two stages yield one selector whose selected item is the
        // first stage's name.
        assertTrue(tableMapper.buildStageFilters(listOf(stage)).isEmpty())
        assertEquals("League", tableMapper.buildStageFilters(listOf(stage, stage.copy(stageName = "Final"))).single().selectedItem)
        val sides = tableMapper.buildSideFilters().single()
        assertEquals(sides.items.first().name, sides.selectedItem)
        assertEquals(listOf(TableCategory.ALL, TableCategory.HOME, TableCategory.AWAY), sides.items.map { it.payload })
    }

    @Test
    fun shortTeasersComeInCardsOfThreeWithAnAdClosingEachCard() {
        val mapper = MatchShortTeaserMapper(Strings())
        fun match(id: String, state: MatchState = MatchState.MATCH_ENDED, penalties: Boolean = false) = ShortTeaserMatchModel(
            id = id, matchState = state, matchStage = MatchStage.UNKNOWN, startTime = 0L, currentMinute = "67",
            homeTeamModel = side("h", 1, 4), awayTeamModel = side("a", 1, 3), hadPenalties = penalties, roundName = "",
        )
        // Four matches make a card of three and a card of one; the first match had penalties and
        // the second is live.
        val plain = mapper.createTeaserList(listOf(match("1", penalties = true), match("2", MatchState.MATCH_LIVE), match("3"), match("4")))!!
        val cards = plain.teaserMatchesCards.map { card -> (card as MatchShortTeaserCardUIModel).items.map { it as MatchShortTeaserUIModel } }
        assertEquals(listOf(BackgroundType.FIRST, BackgroundType.MIDDLE, BackgroundType.LAST), cards[0].map { it.backgroundType })
        assertEquals(listOf(BackgroundType.SINGLE), cards[1].map { it.backgroundType })
        // Goals 1 and 1 plus penalties 4 and 3 from side() give "1 : 1 (4 - 3)", and the penalties
        // show because hadPenalties is true.
        assertEquals("1 : 1 (4 - 3)", cards[0][0].score)
        assertEquals("h", cards[0][0].homeTeamName)
        assertEquals("United", cards[0][0].homeTeamNameSecond)
        assertTrue(cards[0][1].showLiveMinute)
        // A live match shows its minute with a trailing apostrophe in place of a status.
        assertEquals("67'", cards[0][1].liveMinute)
        assertFalse(cards[0][1].showStatus)

        val ad = TeaserAd("unit", "", "", null, null, "Go", {})
        // With an ad, the same ad instance closes each card. The third match of the first card is
        // therefore MIDDLE rather than LAST, and the lone match of the second card is FIRST rather
        // than SINGLE.
        val withAd = mapper.createTeaserList(listOf(match("1"), match("2"), match("3"), match("4")), ad)!!
            .teaserMatchesCards.map { (it as MatchShortTeaserCardUIModel).items }
        assertTrue(withAd.all { it.last() === ad })
        assertEquals(BackgroundType.MIDDLE, (withAd[0][2] as MatchShortTeaserUIModel).backgroundType)
        assertEquals(BackgroundType.FIRST, (withAd[1][0] as MatchShortTeaserUIModel).backgroundType)
        // An empty match list gives null rather than an empty model.
        assertNull(mapper.createTeaserList(emptyList()))
    }

    @Test
    fun teaserShowsTheFirstBookmakersOddsOnlyBeforeTheEnd() {
        // Parsing yields null and formatTimestamp returns its pattern, so no real date handling
        // affects the odds and status asserts.
        val dates = object : DateUtils {
            override fun parseDate(date: String, pattern: String) = null
            override fun formatDate(dateString: String, inputPattern: String, outPattern: String) = ""
            override fun parseTimestamp(date: String, format: String) = null
            override fun formatTimestamp(timestamp: Long, pattern: String) = pattern
        }
        val mapper = MatchTeaserMapper(dates, DateTimeUIUtils, Strings())
        val odds = listOf(BettingOddsModel("b1", "Book", 2.5f, 3f, 3.25f), BettingOddsModel("b2", "Other", 1f, 1f, 1f))
        // The two teasers come back in order and are destructured as live, then ended.
        val (live, ended) = mapper.mapMatches(listOf(teaser("1", MatchState.MATCH_LIVE, odds), teaser("2", MatchState.MATCH_ENDED, odds)))
        assertEquals("Book", live.bookmakerName)
        // Only the first bookmaker is used. Each odd is prefixed by 1 or X and two spaces and
        // printed to two decimals, and the draw takes 3.25, the last of the three values.
        assertEquals("1  2.50", live.bettingHomeWin)
        assertEquals("X  3.25", live.bettingDraw)
        assertTrue(live.showBettingSection)
        assertFalse(live.showDate)
        // The live status is the formatted string with current minute "12", and no date is shown
        // for a live match.
        assertEquals("live 12", live.statusText)
        assertFalse(ended.showBettingSection)
        // In a two-item list, the first teaser gets the rounded top and the last gets the rounded
        // bottom.
        assertEquals(BackgroundMainType.TOP_ROUNDED, live.backgroundMainType)
        assertEquals(BackgroundMainType.BOTTOM_ROUNDED, ended.backgroundMainType)
    }
}
