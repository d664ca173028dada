/*
 * Robolectric tests start the app through the FromStart rule, which serves the named folders, and
 * then check the standings tables on three screens and on a tournament page. Every check polls
 * with await until the state it needs appears. awaitRows searches the whole fragment tree for a
 * page of one type that shows the given rows in order. openTable compares the container's fragment
 * before and after a navigation, so it only selects the Table tab of the newly placed screen. The
 * tests move from screen to screen in one activity, so each step starts from the screen the step
 * before it left.
 */
package org.talnotix.milan

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_main.R as MainR
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment
import com.valvorix.features.matches.feature_match.presentation.screen.table.TableFragment as MatchTableFragment
import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment as TagTableFragment
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.milan.FromStart.Companion.all
import org.talnotix.milan.FromStart.Companion.await
import org.talnotix.milan.FromStart.Companion.awaitTexts
import org.talnotix.milan.FromStart.Companion.shownTexts
import org.talnotix.milan.FromStart.Companion.tap

/** The standings tables, from the start: each team's row under the header, and a row's tap opening the team. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TablesFromStartTest {

    /** squad: the team page's Squad tab, made beside its Table tab, loads and stops its progress. */
    @get:Rule
    val app = FromStart("match_page", "seasons", "match_table", "squad", "tag_team_page", "tag_team_matches")

    /**
     * Lists each fragment followed by all of its nested child fragments, depth first, so a table
     * inside a page's tab is found as well.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** The shown page of type [T] once it shows each row: position, name, games, wins, draws, losses, score, goal difference, points. */
    private inline fun <reified T : Fragment> MainActivity.awaitRows(vararg rows: List<String>): T = await(T::class.java.simpleName) {
        // Returns null while no page of type T shows every row yet, and that null keeps await
        // polling.
        supportFragmentManager.all().filterIsInstance<T>().firstOrNull { page ->
            val texts = page.view?.shownTexts().orEmpty()
            // indexOfSubList needs each row's nine texts to appear next to each other and in
            // order. For example, "1", "Milan FC", "10" … "29" must appear as one run, and the
            // same texts spread across the view do not match.
            rows.all { Collections.indexOfSubList(texts, it) >= 0 }
        }
    }

    /** Selects the Table tab of the screen that [open] puts in the container. */
    private fun MainActivity.openTable(open: () -> Unit) {
        // This is the fragment shown before navigating. The identity check below skips it, so a
        // Table tab left over from the old screen is never selected.
        val before = supportFragmentManager.findFragmentById(MainR.id.container)
        open()
        await("the Table tab") {
            // Returns null until the new screen's view tree holds a TabLayout with a tab titled
            // "Table". The tab is selected only after await returns it.
            supportFragmentManager.findFragmentById(MainR.id.container)?.takeIf { it !== before }?.view?.all().orEmpty()
                .filterIsInstance<TabLayout>().flatMap { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! } }
                .firstOrNull { it.text == "Table" }
        }.select()
    }

    /**
     * Only position, team and points vary. For example, row(2, "Inter FC", 28) gives "2", "Inter
     * FC", "10", "9", "0", "1", "10:5", "5", "28": 10 games, 9 wins, 0 draws, 1 loss, a 10:5 score
     * and a goal difference of 5.
     */
    private fun row(position: Int, team: String, points: Int) = listOf("$position", team, "10", "9", "0", "1", "10:5", "5", "$points")

    @Test
    fun theClubsMatchPagesAndTeamPagesTablesShowEachTeamAndARowOpensTheTeam() {
        val activity = app.start()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = BottomTabs.MATCHES.id
        // The test waits for the text before tapping, because tap has to find the text on screen.
        activity.awaitTexts("TABLE")
        activity.tap("TABLE")
        activity.awaitRows<ClubMatchesFragment>(row(1, "Milan FC", 29), row(2, "Inter FC", 28))

        activity.openTable { app.navigator().openMatch("m1") }
        // The match page names the teams "AC Milan" and "Inter", unlike the "Milan FC" and "Inter
        // FC" of the club screens.
        activity.awaitRows<MatchTableFragment>(row(1, "AC Milan", 29), row(2, "Inter", 28))

        activity.openTable { app.navigator().openTag("club") }
        val table = activity.awaitRows<TagTableFragment>(row(1, "Milan FC", 29), row(2, "Inter FC", 28))

        // Finds the team's name among the tag table's views.
        val inter = table.requireView().all().first { it is TextView && it.text.toString() == "Inter FC" }
        // Walks up from the name to the first ancestor with a click listener, which is the row
        // that handles the tap.
        generateSequence(inter) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertEquals("t2", await("Inter's tag page") {
            // Yields null until the container's fragment carries tag id "t2", so a screen still
            // shown from before never satisfies the check.
            activity.supportFragmentManager.findFragmentById(MainR.id.container)?.arguments?.getString("arg_tag_id")?.takeIf { it == "t2" }
        })
    }

    /** A tournament's table opens on its last stage (a play-off); picking a stage in its filter shows that stage's standings. */
    @Test
    fun aTournamentTablesStageFilterShowsThePickedStage() {
        // These folders are served in addition to the rule's own, and before the app starts.
        app.serve("tag_table", "tag_tournament_matches", "tag_tournament_page")
        val activity = app.start("https://sportsportal.example/serie-a/table")
        // The filter starts on "Cup", the last stage. isShown skips spinners that are not on
        // screen.
        val stages = await("the stage filter") {
            activity.window.decorView.all().filterIsInstance<Spinner>().firstOrNull { it.isShown && it.selectedItem == "Cup" }
        }
        // Finds the position of "League" among the spinner's items; selecting it changes the
        // stage.
        stages.setSelection((0 until stages.count).first { stages.getItemAtPosition(it) == "League" })
        activity.awaitRows<TagTableFragment>(row(1, "Milan FC", 29), row(2, "Inter FC", 28))
    }
}
