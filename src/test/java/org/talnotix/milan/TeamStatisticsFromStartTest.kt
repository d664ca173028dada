/*
 * Checks the team statistics reached from the Team tab and from a team page by reading the squad
 * view model's state rather than the rendered rows. statisticsViewModel searches child fragments
 * depth first. It returns the first SquadFragment whose view model has STATISTICS selected, and
 * otherwise descends into that child's own children. squadStatistics turns the render items into
 * one string per player, name then stat titles, and yields null while the list is empty, so
 * shownStatistics keeps polling. The second test drives the view model's ranking sheet directly.
 */
package org.talnotix.milan

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_main.R as MainR
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadPlayerItem
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayerTableItemModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model.SquadViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.milan.FromStart.Companion.all
import org.talnotix.milan.FromStart.Companion.await
import org.talnotix.milan.FromStart.Companion.tap

/** A team's statistics, from the start: the Team tab's Statistics page and a team page's Statistics tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TeamStatisticsFromStartTest {

    @get:Rule
    val app = FromStart("squad", "players_ranking", "tag_team_page")

    /** The view model of the squad screen under this screen that shows the statistics. */
    private fun Fragment.statisticsViewModel(): SquadViewModel? = childFragmentManager.fragments.firstNotNullOfOrNull { page ->
        (page as? SquadFragment)?.let { ViewModelProvider(it, it.viewModelFactory)[SquadViewModel::class.java] }
            ?.takeIf { it.container.stateFlow.value.selectedButton == SquadButtonType.STATISTICS } ?: page.statisticsViewModel()
    }

    /** The squad screen's statistics under this screen, once loaded: each player with his figures. */
    private fun Fragment.squadStatistics(): List<String>? = statisticsViewModel()?.container?.stateFlow?.value?.renderItems
        ?.mapNotNull { (it as? PlayerTableItemModel)?.player ?: it as? SquadPlayerItem }
        ?.map { player -> "${player.name} ${player.stats.joinToString(" ") { it.title }}" }
        ?.takeIf { it.isNotEmpty() }

    private fun MainActivity.shownStatistics() = await("the statistics") { supportFragmentManager.findFragmentById(MainR.id.container)?.squadStatistics() }

    /** The stand-in squad's goalkeeper, then its outfielders, each with his figures in the statistics' columns (matches first). */
    private val figures = listOf(
        "Mike Maignan 10 0 0 0 2 0", "Rafael Leao 10 5 1 2 55% 2 0", "Christian Pulisic 10 7 1 2 55% 2 0",
        "Tijjani Reijnders 10 3 1 2 55% 2 0", "Fikayo Tomori 10 0 1 2 55% 2 0",
    )

    @Test
    fun theTeamTabsStatisticsAndATeamPagesStatisticsTabShowTheTeamsPlayersFigures() {
        val activity = app.start()
        // Setting selectedItemId switches the bottom navigation to the Team tab.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = BottomTabs.TEAM.id
        // The Statistics label appears only once the Team tab has loaded, so it is awaited before
        // the tap.
        await { activity.window.decorView.all().firstOrNull { it.isShown && it is TextView && it.text.toString() == "Statistics" } }
        activity.tap("Statistics")
        // The list is compared whole, so the order and every figure count.
        assertEquals(figures, activity.shownStatistics())

        app.navigator().openTag("club")
        // Polls until the team page's TabLayout exists and has a tab titled Statistics, then
        // selects that tab.
        await("the team page's Statistics tab") {
            activity.findViewById<TabLayout>(com.valvorix.features.tag.feature_tags_main.R.id.tl_tabs)?.let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == "Statistics" } }
        }.select()
        // The team page must show the very same list as the Team tab.
        assertEquals(figures, activity.shownStatistics())
    }

    @Test
    fun theFullRankingsPerGamePickShowsThePerGameRanking() {
        val activity = app.start()
        // The full ranking's responses are served before the sheet below asks for them.
        app.serve("players_ranking_full")
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = BottomTabs.TEAM.id
        activity.tap("Statistics")
        // Its result is not used: it only waits for the statistics to load, so statisticsViewModel
        // can find the statistics view model next.
        activity.shownStatistics()
        val viewModel = activity.supportFragmentManager.findFragmentById(MainR.id.container)!!.statisticsViewModel()!!
        // Opens the goals ranking sheet through the view model, not by a tap.
        viewModel.onBottomSheetDialogOpen(PlayerStatAttribute.GOALS)
        // The sheet counts as loaded once it has items; selectorTitles[1] below needs at least two
        // selector titles.
        val sheet = await("the full ranking") { viewModel.container.stateFlow.value.rankStatsPlayersBottomSheetDialogState.takeIf { it.items.isNotEmpty() } }
        // what the sheet's selector hands on for its second entry, Per game
        viewModel.onBottomSheetDialogStatSelect(SelectorItemUIModel(sheet.selectorTitles[1], sheet.selectedAttribute!!))
        // Waits for the selector to switch to PER_GAME and for loading to end, so the items read
        // are the per-game ones.
        val perGame = await("the per-game ranking") {
            viewModel.container.stateFlow.value.rankStatsPlayersBottomSheetDialogState.takeIf { it.selectorType == RankStatSelectorType.PER_GAME && !it.loading }
        }
        // Only one player remains in the per-game ranking, with the value 0.7.
        assertEquals(listOf("Christian Pulisic 0.7"), perGame.items.map { "${it.name} ${it.value}" })
    }
}
