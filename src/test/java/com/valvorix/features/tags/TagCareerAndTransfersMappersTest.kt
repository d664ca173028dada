/*
 * Exercises the career and transfers UI mappers on hand-built domain data. A ResourceManager that
 * returns s<id> or q<id> keeps strings distinct without real resources. career wraps the data and
 * a set of expanded item ids into the screen state that every career mapper reads. Each test
 * checks one mapper's item list for order, selection, expansion and the empty case.
 */
package com.valvorix.features.tags

import com.valvorix.common.common_models.domain.career.Trophy
import com.valvorix.common.common_models.domain.player.FootballPersonType
import com.valvorix.common.common_models.domain.player.PlayerPositionInfo
import com.valvorix.common.common_models.domain.player.PlayerPositionSide
import com.valvorix.common.common_models.domain.player.Position
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersWindow
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.common.common_models.domain.career.CareerEntry
import com.valvorix.common.common_models.domain.career.CareerStats
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.career.CareerRoleTitle
import com.valvorix.common.common_models.domain.career.CareerSeason
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PlayHistoryUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PositionsUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayColumnTitles
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.SeasonItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TeamItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.TrophiesUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenData
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenUIState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayerPositionItemUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayersBlockUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TeamHeaderUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TournamentItemUIModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TransfersFilterMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransfersFilterUIModel.DirectionFilterUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransfersFilterUIModel.PeriodFilterItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TagCareerAndTransfersMappersTest {

    /**
     * Formatting arguments are ignored, so mapped text depends only on the resource id.
     */
    private class Strings : ResourceManager {
        override fun getString(resId: Int) = "s$resId"
        override fun getString(resId: Int, vararg formatArgs: Any) = "s$resId"
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any) = "q$resId"
        override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any) = "q$resId"
    }

    /**
     * The expanded ids are copied into a HashSet, the type the UI state holds.
     */
    private fun career(data: CareerScreenData, expanded: Set<String> = emptySet()) =
        CareerScreenState(uiState = CareerScreenUIState(expandedItemIds = expanded.toHashSet()), data = data)

    @Test
    fun positionsKeepHighRatedPlaceableOnesWithTheBestFirst() {
        // Ratings are 3, 11, 15 and 12. The test expects two rows, the first one highlighted. The
        // remaining rows are the defender at 12 and the striker at 11.
        val positions = listOf(
            PlayerPositionInfo(Position.MIDFIELDER, PlayerPositionSide.LEFT, 3),
            PlayerPositionInfo(Position.STRIKER, PlayerPositionSide.CENTRE, 11),
            // a centre winger has no place on the pitch and drops out
            PlayerPositionInfo(Position.WINGER, PlayerPositionSide.CENTRE, 15),
            PlayerPositionInfo(Position.DEFENDER, PlayerPositionSide.CENTRE, 12),
        )
        val mapper = PositionsUIMapper(Strings())

        val items = mapper.buildPositionItems(career(CareerScreenData(personType = FootballPersonType.PLAYER, positions = positions)))

        // Only the first row, placed at x 85, is highlighted. The second row sits at x 15.
        val rows = items.filterIsInstance<PlayerPositionItemUIModel>()
        assertEquals(listOf(true, false), rows.map { it.isHighlighted })
        assertEquals(85f, rows[0].item.location.x)
        assertEquals(15f, rows[1].item.location.x)
        // The closing block holds the same two placeable positions.
        assertEquals(2, (items.last() as PlayersBlockUIModel).positionItems.size)

        // Positions are built only for players. An UNKNOWN person type gives an empty list even
        // with the same positions.
        val notAPlayer = CareerScreenData(personType = FootballPersonType.UNKNOWN, positions = positions)
        assertTrue(mapper.buildPositionItems(career(notAPlayer)).isEmpty())
    }

    @Test
    fun playHistorySplitsCoachAndClubSpellsAndOpensTeamsOnFirstLoad() {
        fun team(name: String) = CareerEntry.Team(name, name, "", TeamType.CLUB, CareerEntry.Info(0))
        val club = CareerEntry(
            team = team("club"), role = null, order = 2019, rank = 2021,
            seasons = listOf(CareerSeason("19/20", team("club"), emptyList(), CareerStats(appearances = 30, goals = 5))),
            totals = CareerStats(appearances = 30, goals = 5, assists = 2),
        )
        // A coaching spell for another team, with the same order and rank as the club spell but no
        // seasons.
        val coaching = club.copy(team = team("bench"), role = CareerRoleTitle.COACH, seasons = emptyList())
        val mapper = PlayHistoryUIMapper(Strings())

        // The coaching team comes first and stays collapsed, with a dash in each of the three stat
        // columns. The club is expanded on first load and shows its totals of 30 appearances, 5
        // goals and 2 assists. Only the club's single season is listed.
        val items = mapper.buildPlayHistoryItems(career(CareerScreenData(careers = listOf(club, coaching))))

        val teams = items.filterIsInstance<TeamItem>()
        assertEquals(listOf("bench" to false, "club" to true), teams.map { it.title to it.isExpanded })
        assertEquals(listOf("-", "-", "-"), teams[0].values)
        assertEquals(listOf("30", "5", "2"), teams[1].values)
        assertEquals(listOf("19/20"), items.filterIsInstance<SeasonItem>().map { it.title })
        // Of the column title rows, the first has a flat background and the second a rounded
        // bottom.
        val titles = items.filterIsInstance<PlayColumnTitles>()
        assertEquals(listOf(BackgroundMainType.FLAT, BackgroundMainType.BOTTOM_ROUNDED), titles.map { it.background })
        // Without careers the mapper yields no items.
        assertTrue(mapper.buildPlayHistoryItems(career(CareerScreenData())).isEmpty())
    }

    @Test
    fun trophiesAreGroupedByTeamAndOnlyAnExpandedTeamListsItsTournaments() {
        val trophies = listOf(
            Trophy("Cup 2019", "t1", "Team 1", "l1", "c1", "Cup"),
            Trophy("Cup 2021", "t1", "Team 1", "l1", "c1", "Cup"),
            Trophy("League 2020", "t2", "Team 2", "l2", "c2", "League"),
        )
        val entry = CareerEntry(
            team = CareerEntry.Team("n", "Team", "", TeamType.CLUB, CareerEntry.Info(0)),
            role = null, order = 2019, rank = 2021, seasons = emptyList(), totals = CareerStats(), trophies = trophies,
        )
        val mapper = TrophiesUIMapper(Strings())

        // Only t1 is expanded, through its item id. Its header comes first with 2 trophies, while
        // t2 shows 1 and stays collapsed. Only t1's tournament row appears, with its trophy names
        // joined by a comma.
        val items = mapper.buildTrophiesItems(career(CareerScreenData(careers = listOf(entry)), setOf("trophies_team_t1_item_id")))

        val teams = items.filterIsInstance<TeamHeaderUIModel>()
        assertEquals(listOf("2" to true, "1" to false), teams.map { it.trophiesCount to it.expanded })
        val tournaments = items.filterIsInstance<TournamentItemUIModel>()
        assertEquals(listOf("Cup 2019, Cup 2021"), tournaments.map { it.tertiaryText })
        assertTrue(mapper.buildTrophiesItems(career(CareerScreenData())).isEmpty())
    }

    @Test
    fun transferPeriodsRunBackTo1990AndOnlyTheStateFilterIsSelected() {
        // The real clock is used, so the expected counts are worked out from the current year and
        // window rather than fixed.
        val util = TransfersUtil()
        val year = util.getCurrentYear()
        // The state selects last year's winter window and incoming transfers.
        val state = TagTeamTransfersState(year = year - 1, window = TransfersWindow.WINTER, transferDirectionType = TransfersDirection.IN)

        val items = TransfersFilterMapper(Strings(), util).buildFilterList(state)

        val directions = items.filterIsInstance<DirectionFilterUiModel>()
        assertEquals(listOf(TransfersDirection.IN), directions.filter { it.isSelected }.map { it.type })
        val periods = items.filterIsInstance<PeriodFilterItem>()
        // the current summer is offered only once it has begun
        val currentSummerShown = util.getCurrentTransfersWindow() == TransfersWindow.SUMMER
        // Two windows per year from 1990 up to the current year, minus the current summer when it
        // has not begun. Six years from 1990 give (1995 - 1989) * 2 = 12 periods, or 11 before
        // that summer.
        assertEquals((year - 1989) * 2 - if (currentSummerShown) 0 else 1, periods.size)
        // The newest period comes first, and it is a summer only when that summer is offered.
        assertEquals(currentSummerShown, periods.first().window == TransfersWindow.SUMMER)
        // The list ends at the oldest period, the winter of 1990.
        assertEquals(1990 to TransfersWindow.WINTER, periods.last().year to periods.last().window)
        // Only the state's own period is selected.
        assertEquals(listOf(year - 1 to TransfersWindow.WINTER), periods.filter { it.isSelected }.map { it.year to it.window })
    }
}
