/*
 * Checks how RankStatsMapper turns player and team rankings into cards, and how
 * TournamentStatisticsViewModel switches seasons against a local StandInBackend. The mapper tests
 * build domain rankings in memory and read back card titles, values and border types. The season
 * test writes the backend's data files into a temporary directory and wires the view model by hand
 * from StatisticsModule providers and FakeStatisticsHost dependencies. It then waits on the view
 * model's state flow. FakeStatisticsHost.backendUrl is set before create is called.
 */
package com.valvorix.features.tags

import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.statistics.PlayerRankEntry
import com.valvorix.common.common_models.domain.statistics.PlayerStat
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamRankEntry
import com.valvorix.common.common_models.domain.statistics.TeamStat
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsAttributeMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper
import com.valvorix.features.tags.feature_tag_statistics.di.StatisticsModule
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model.TournamentStatisticsViewModel
import java.nio.file.Files
import java.nio.file.Paths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The rules a tournament's statistics tab rests on: how rankings become cards, and switching the season. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TagStatisticsTestApp::class)
class TagTournamentStatisticsRulesTest {

    /**
     * Fetched anew on each use and cast to TagStatisticsTestApp, which the Config annotation makes
     * the running application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TagStatisticsTestApp>()
    /**
     * Builds a new RankStatsMapper on each access. It and its attribute mapper share one
     * ResourceManager, so titles come from the app's own strings.
     */
    private val mapper get() = FakeStatisticsHost.resources(app).let { RankStatsMapper(it, RankStatsAttributeMapper(it)) }

    /**
     * The name fills several text fields at once, so only value and attribute differ between rows.
     */
    private fun player(name: String, value: String, attribute: PlayerStatAttribute) =
        PlayerStat("tag-$name", name, "$name.png", name, "team.png", value, attribute, 0)

    @Test
    fun playerCardsFollowTheStatisticsOrderAndDropRankingsOfOnePlayer() {
        // The input order is goals, saves, passes, while attributeOrder asks for passes, goals,
        // saves. The cards come back as passes then goals, and the saves ranking, with a single
        // player, yields no card.
        val cards = mapper.mapPlayerRankStats(
            data = listOf(
                PlayerRankEntry(PlayerStatAttribute.TOTAL_GOALS, listOf(player("Rafa", "12", PlayerStatAttribute.TOTAL_GOALS), player("Olivier", "9", PlayerStatAttribute.TOTAL_GOALS))),
                PlayerRankEntry(PlayerStatAttribute.TOTAL_SAVES, listOf(player("Mike", "40", PlayerStatAttribute.TOTAL_SAVES))),
                PlayerRankEntry(PlayerStatAttribute.ACCURATE_PASSES_PCT, listOf(player("Rafa", "91", PlayerStatAttribute.ACCURATE_PASSES_PCT), player("Mike", "88", PlayerStatAttribute.ACCURATE_PASSES_PCT))),
            ),
            attributeOrder = listOf(PlayerStatAttribute.ACCURATE_PASSES_PCT, PlayerStatAttribute.TOTAL_GOALS, PlayerStatAttribute.TOTAL_SAVES),
        )!!

        assertEquals(listOf("Accurate passes percentage", "Total goals"), cards.map { it.title })
        // The percentage attribute turns the raw "91" and "88" into "91%" and "88%".
        assertEquals(listOf("91%", "88%"), cards.first().items.map { it.value })
        // With two players, the rows take TOP then MIDDLE.
        assertEquals(listOf(TableItemOrderType.TOP, TableItemOrderType.MIDDLE), cards.last().items.map { it.borderType })
        // A lone empty ranking gives null rather than an empty list.
        assertNull(mapper.mapPlayerRankStats(listOf(PlayerRankEntry(PlayerStatAttribute.TOTAL_SAVES, emptyList())), emptyList()))
    }

    @Test
    fun aStatisticWithoutTeamsLeavesNoTeamCards() {
        val team = TeamStat("tag-m", "m", "m.png", "Milan", "30", TeamStatAttribute.TOTAL_GOALS, 1)
        val goals = TeamRankEntry(TeamStatAttribute.TOTAL_GOALS, listOf(team))

        // One team is enough for a team card, unlike the one-player ranking above.
        assertEquals(listOf("Milan"), mapper.mapTeamRankStats(listOf(goals), emptyList())!!.single().items.map { it.name })
        // Adding a single empty ranking makes the whole result null, not just that one card.
        assertNull(mapper.mapTeamRankStats(listOf(goals, TeamRankEntry(TeamStatAttribute.TOTAL_FOULS, emptyList())), emptyList()))
    }

    @Test
    fun anotherSeasonIsShownWithItsRanking() = runBlocking {
        // A temporary directory lets the test write its own tournament answer beside the copied
        // players ranking.
        val data = Files.createTempDirectory("seasons")
        Files.copy(Paths.get(javaClass.getResource("/stand_in/players_ranking/PlayersRankingStats.json")!!.toURI()), data.resolve("PlayersRankingStats.json"))
        // The current season is s26 (2026/27), and the seasons list runs s25 then s26, so index 0
        // below means 2025/26.
        Files.writeString(
            data.resolve("GetTournamentStatistics.json"),
            """{"tournament": {"statistics": {"statistics": {"season": {"id": "s26", "year": "2026/27"}, "seasons": [{"id": "s25", "year": "2025/26"}, {"id": "s26", "year": "2026/27"}]}}}}""",
        )
        // use closes the backend when the block ends.
        StandInBackend.start(data).use { backend ->
            FakeStatisticsHost.backendUrl = backend.url()
            val deps = FakeStatisticsHost.create(app)
            val resources = deps.resourceManager
            val module = StatisticsModule()
            val attributes = module.provideRankStatsAttributeMapper(resources)
            // Every mapper gets the same resources and attribute mapper, built through the
            // module's providers.
            val viewModel = TournamentStatisticsViewModel(
                "tag-sa", "sa", deps.teamsDomainC, deps.teamsDomainK, deps.teamsDomainL, deps.teamsDomainA, deps.teamsDomainB,
                deps.tournamentsDomain, module.provideAnalytics(deps.analytics),
                module.provideTournamentState(
                    module.provideTournamentUIMapper(resources, module.provideRankStatsUIMapper(resources, attributes)),
                    module.provideBottomSheetUIMapper(resources, attributes),
                    module.provideTeamsBottomSheetUIMapper(resources, attributes),
                ),
                deps.navigation,
            )
            // The state flow hands over its current value first, so this returns at once if the
            // season is already loaded. After 30 seconds, withTimeout throws
            // TimeoutCancellationException and the test fails.
            val loaded: suspend (String) -> TournamentStatisticsScreenState = { season ->
                withTimeout(30_000) { viewModel.container.stateFlow.first { !it.loading && it.playersData != null && it.selectedSeason?.name == season } }
            }

            // Waiting for the first season means the season list is in the state before one is
            // picked.
            loaded("2026/27")
            // Index 0 of the seasons list is s25, so the next load should show 2025/26.
            viewModel.onSeasonSelected(0)
            val state = loaded("2025/26")

            assertEquals("s25", state.selectedSeason!!.id)
            // Checks that the dropdown among the render items shows the new season's name, not
            // only the state field.
            assertEquals("2025/26", state.renderItems.filterIsInstance<SeasonDropDownSelectorUIModel>().single().selector.seasonName)
        }
    }
}
