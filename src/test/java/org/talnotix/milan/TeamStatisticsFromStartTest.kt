/*
 * Walks the app to a team's player statistics by two routes and checks that both give the same
 * rows. After the rule starts the main activity, the Team tab's Statistics is tapped; then the
 * club tag is opened through the rule's navigator and its Statistics tab is selected. Rows are
 * read from the SquadViewModel state of a SquadFragment found under the main container, not from
 * the views. Every wait goes through await, and its returned value is used directly.
 */
package org.talnotix.milan

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_main.R as MainR
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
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

    /** The squad screen's statistics under this screen, once loaded: each player with his figures. */
    private fun Fragment.squadStatistics(): List<String>? = childFragmentManager.fragments.firstNotNullOfOrNull { page ->
        (page as? SquadFragment)?.let { squad ->
            val state = ViewModelProvider(squad, squad.viewModelFactory)[SquadViewModel::class.java].container.stateFlow.value
            // The ViewModel comes from ViewModelProvider with the fragment as owner and with the
            // fragment's own factory, so it is the instance the fragment holds, and its current
            // state is read directly. Each row comes from a PlayerTableItemModel's player or from
            // a bare SquadPlayerItem, as the name and then its stats' titles, e.g. "Rafael Leao 10
            // 5 1 2 55% 2 0"; other items drop out. The list is null unless the Statistics button
            // is selected and at least one player is listed. A page that gives null, or is no
            // SquadFragment, is searched through its own child fragments, depth first, and the
            // first non-null list wins.
            state.renderItems.mapNotNull { (it as? PlayerTableItemModel)?.player ?: it as? SquadPlayerItem }
                .map { player -> "${player.name} ${player.stats.joinToString(" ") { it.title }}" }
                .takeIf { state.selectedButton == SquadButtonType.STATISTICS && it.isNotEmpty() }
        } ?: page.squadStatistics()
    }

    private fun MainActivity.shownStatistics() = await("the statistics") { supportFragmentManager.findFragmentById(MainR.id.container)?.squadStatistics() }

    /** The stand-in squad's goalkeeper, then its outfielders, each with his figures in the statistics' columns (matches first). */
    private val figures = listOf(
        "Mike Maignan 10 0 0 0 2 0", "Rafael Leao 10 5 1 2 55% 2 0", "Christian Pulisic 10 7 1 2 55% 2 0",
        "Tijjani Reijnders 10 3 1 2 55% 2 0", "Fikayo Tomori 10 0 1 2 55% 2 0",
    )

    @Test
    fun theTeamTabsStatisticsAndATeamPagesStatisticsTabShowTheTeamsPlayersFigures() {
        val activity = app.start()
        // Setting the selected item id acts as a tap on the Team item would.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = BottomTabs.TEAM.id
        // The tap is given only the text, so the test first waits for a shown TextView that reads
        // exactly Statistics.
        await { activity.window.decorView.all().firstOrNull { it.isShown && it is TextView && it.text.toString() == "Statistics" } }
        activity.tap("Statistics")
        // List equality checks the order too: goalkeeper first, then outfielders as listed.
        assertEquals(figures, activity.shownStatistics())

        app.navigator().openTag("club")
        await("the team page's Statistics tab") {
            // TabLayout has no lookup by text, so tabs 0 until tabCount are scanned for the one
            // titled Statistics; before the tab layout exists this gives null.
            activity.findViewById<TabLayout>(com.valvorix.features.tag.feature_tags_main.R.id.tl_tabs)?.let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == "Statistics" } }
        }.select()
        assertEquals(figures, activity.shownStatistics())
    }
}
