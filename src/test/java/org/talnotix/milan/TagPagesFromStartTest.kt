/*
 * Robolectric tests of a tournament's and a person's tag page, with the backend and the activity
 * managed by hand instead of by a rule. openTag builds and resumes the activity, opens the tag
 * through the navigation API of the app's dependencies, and selects every tab after the first so
 * each tab's page is made. await polls with a real-time deadline and advances the main looper
 * between tries. tabShowing looks one level down the fragment tree for a tab page of a given type
 * and applies a check to it. The teardown in reset stops the activity, drains the looper, resets
 * shared holders and then closes the backend.
 */
package org.talnotix.milan

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.TagTournamentMatchesFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.TagPersonStatisticsFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.TagTournamentStatisticsFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model.TournamentStatisticsViewModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.TagTournamentTransfersFragment
import com.valvorix.features.tags.feature_tags_header.R as HeaderR
import java.time.Duration
import com.valvorix.core.core_network.StandInApollo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** A tournament's and a person's tag page, opened from the start through the navigator: the header and each tab with its data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TagPagesFromStartTest {

    /**
     * These fields are null until a test sets them, so reset skips whatever a test never created.
     */
    private var started: ActivityController<MainActivity>? = null
    private var backend: StandInBackend? = null

    /** Serves the stand-in folders on the port of server_url. */
    private fun serve(vararg folders: String) {
        // Each test chooses its folders before it opens a tag.
        backend = StandInApollo.onAppPort(*folders)
    }

    @After
    fun reset() {
        // Moves the activity through pause, stop and destroy in that order, and does nothing when
        // no activity was built.
        started?.pause()?.stop()?.destroy()
        // Runs the callbacks that destruction posted before shared state is reset.
        shadowOf(Looper.getMainLooper()).idle()
        AppStartTest.resetHolders()
        // The backend closes last, after the activity is gone.
        backend?.close()
    }

    /** Starts the app and opens the tag's page the way the app does; gives its tabs once they show, each selected once so its page is made. */
    private fun openTag(tagId: String): Pair<MainActivity, TabLayout> {
        // setup() takes the activity to resumed and visible, and the controller is kept so reset
        // can tear it down.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
            .setup().also { started = it }.get()
        (ApplicationProvider.getApplicationContext<App>().dependencies.getValue(CommonMainDependencies::class.java).get() as CommonMainDependencies)
            .navigationApi.openTag(tagId)
        // More than one tab shows that the page has built its tab row.
        val tabs = await { activity.findViewById<TabLayout>(com.valvorix.features.tag.feature_tags_main.R.id.tl_tabs)?.takeIf { it.tabCount > 1 } }
        (1 until tabs.tabCount).forEach { tabs.getTabAt(it)!!.select() }
        return activity to tabs
    }

    private fun <R : Any> await(what: String = "the screen", shown: () -> R?): R {
        // The deadline is 15,000 ms of real time.
        val deadline = System.currentTimeMillis() + 15_000
        // A check that already holds returns at once, without waiting.
        var result = shown()
        while (result == null && System.currentTimeMillis() < deadline) {
            // Sleeping in real time gives the backend's threads time to answer.
            Thread.sleep(20)
            // Advances the main looper's clock by 50 ms and runs the tasks that become due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            result = shown()
        }
        // The error names what never appeared.
        return result ?: throw AssertionError("$what shows nothing")
    }

    private fun TabLayout.titles() = (0 until tabCount).map { getTabAt(it)!!.text.toString() }

    /**
     * Lists the view and then all of its descendants, depth first.
     */
    private fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    /**
     * Gives an empty list while the fragment has no view.
     */
    private fun Fragment.texts() = view?.all().orEmpty().filterIsInstance<TextView>().map { it.text.toString() }

    /** The tag page's tab of type [T], once [shown] gives something of it (the backend answers on other threads). */
    private inline fun <reified T : Fragment, R : Any> MainActivity.tabShowing(crossinline shown: (T) -> R?): R = await(T::class.java.simpleName) {
        // Tab pages are children of the fragments added to the activity. singleOrNull gives null
        // unless exactly one page of type T exists.
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().singleOrNull()?.let(shown)
    }

    private fun MainActivity.headerName() = await("the header") {
        // An empty name means the header has not loaded yet.
        findViewById<TextView>(HeaderR.id.first_text)?.text?.toString()?.takeIf { it.isNotEmpty() }
    }

    @Test
    @Config(qualifiers = "h2000dp") // tall enough that the calendar tab lays out its second match row
    fun aTournamentsTagPageShowsItsHeaderAndEachTabItsData() {
        serve("tag_table", "players_ranking", "tag_tournament_matches", "tag_tournament_transfers", "tag_tournament_page")
        val (activity, tabs) = openTag("serie-a")
        // The tournament page's tabs appear in this order.
        assertEquals(listOf("Main", "Calendar", "Table", "Statistics", "Transfers"), tabs.titles())
        assertEquals("Serie A", activity.headerName())
        activity.tabShowing<MainFeedFragment, List<String>> { page -> page.texts().takeIf { "Matchday preview" in it } }

        activity.tabShowing<TagTournamentMatchesFragment, List<String>> { page -> page.texts().takeIf { it.containsAll(listOf("Juventus", "Napoli", "Lazio")) } }
        // The calendar page is given the tournament's object id, which differs from the tag id
        // "serie-a".
        assertEquals("tournament-1", activity.tabShowing<TagTournamentMatchesFragment, String> { it.arguments?.getString("arg_object_id") })
        activity.tabShowing<TableFragment, List<String>> { page -> page.texts().takeIf { it.containsAll(listOf("Milan", "Inter")) } }
        // Reads the statistics from the page's view model state instead of from its views.
        val topPlayers = activity.tabShowing<TagTournamentStatisticsFragment, TopPlayersRankStatsUIModel> { page ->
            ViewModelProvider(page)[TournamentStatisticsViewModel::class.java].container.stateFlow.value.renderItems
                .filterIsInstance<TopPlayersRankStatsUIModel>().firstOrNull()
        }
        // Top players appear in this order.
        assertEquals(listOf("Rafa", "Olivier"), topPlayers.items.map { it.name })
        activity.tabShowing<TagTournamentTransfersFragment, List<String>> { page -> page.texts().takeIf { texts -> texts.any { "Lille → Milan" in it } } }

        activity.findViewById<TextView>(HeaderR.id.second_text)!!.performClick() // the header's table link
        // Waits until the selected tab is "Table".
        await("the table tab") { tabs.getTabAt(tabs.selectedTabPosition)?.text?.takeIf { it == "Table" } }
    }

    @Test
    fun aPersonsTagPageShowsItsHeaderAndEachTabItsData() {
        serve("tag_career", "tag_person_statistics", "tag_person_page")
        val (activity, tabs) = openTag("leao")
        assertEquals(listOf("Main", "Career", "Statistics"), tabs.titles())
        assertEquals("Rafael Leão", activity.headerName())
        // the key statistic of the latest team season (shirt number, appearances, goals, assists) above the news
        activity.tabShowing<MainFeedFragment, List<String>> { page -> page.texts().takeIf { it.containsAll(listOf("Q0 10", "24", "11", "6", "Matchday preview")) } }

        // This is a prefix match, with two spaces between the team and the number.
        activity.tabShowing<CareerFragment, List<String>> { page -> page.texts().takeIf { texts -> texts.any { it.startsWith("Milan  9") } } }
        // Each team only needs to appear inside some shown text.
        activity.tabShowing<TagPersonStatisticsFragment, List<String>> { page -> page.texts().takeIf { texts -> listOf("Inter", "Roma").all { team -> texts.any { team in it } } } }
    }
}
