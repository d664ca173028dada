/*
 * Drives the match page of a started app through its Statistics and Broadcast tabs and checks what
 * the page shows after taps. Each test starts the app through the FromStart rule and opens match
 * m1 with the navigator. It then selects a tab by its title with openTab, which waits first for
 * the tab and then for the tab's fragment to have a view. Every check polls the page's shown texts
 * through await until they match, so the steps must run in this order: start, openMatch, openTab,
 * then a tap and a wait.
 */
package org.talnotix.milan

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.features.matches.feature_match.presentation.screen.broadcast.BroadcastFragment
import com.valvorix.features.matches.feature_match.presentation.screen.statistics.StatisticsFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.milan.FromStart.Companion.all
import org.talnotix.milan.FromStart.Companion.await
import org.talnotix.milan.FromStart.Companion.shownTexts
import org.talnotix.milan.FromStart.Companion.tap

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "h2000dp") // tall enough for the broadcast rows under the match card
class MatchControlsFromStartTest {

    @get:Rule
    val app = FromStart("match_page", "seasons", "match_key_moments", "match_last_five")

    /** Selects the match page's tab [title] and gives its page once it has a view. */
    private inline fun <reified T : Fragment> MainActivity.openTab(title: String): T {
        // The tab is found by walking every view under the window and reading the tabs of each
        // TabLayout, so no id is needed. await retries while the lookup gives null.
        await("the $title tab") {
            window.decorView.all().filterIsInstance<TabLayout>().flatMap { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! } }
                .firstOrNull { it.text == title }
        }.select()
        // Tab pages are children of the activity's fragments, so one level of childFragmentManager
        // is searched. singleOrNull gives null while there are zero or several pages of T, and
        // takeIf keeps waiting until the page has created its view.
        return await(title) { supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().singleOrNull()?.takeIf { it.view != null } }
    }

    /** The Statistics tab shows the club's last match under its header; a tap on the header folds it away, another brings it back once. */
    @Test
    fun theStatisticsTabsLastMatchesHeaderFoldsAndUnfoldsItsMatches() {
        val activity = app.start()
        app.navigator().openMatch("m1")
        val page = activity.openTab<StatisticsFragment>("Statistics")
        // Counts the exact "Roma" texts and gives the count only when it equals the one expected.
        // romas(0) therefore waits until the row is gone instead of passing on the first read.
        fun romas(count: Int) = await("$count rows against Roma") { page.requireView().shownTexts().count { it == "Roma" }.takeIf { it == count } }
        romas(1)
        // Climbs the parents of the "AC Milan" text to the first view with a click listener, since
        // the text itself may take no clicks. The header is looked up again before each tap rather
        // than kept.
        fun header() = page.requireView().all().first { it is TextView && it.text.toString() == "AC Milan" }.let { v -> generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() } }
        header().performClick()
        romas(0)
        header().performClick()
        romas(1)
    }

    /** The match page's Broadcast tab: its Key moments button leaves the goal alone, All comments brings every message back. */
    @Test
    fun theBroadcastTabsKeyMomentsAndAllCommentsButtonsFilterTheMessages() {
        val activity = app.start()
        app.navigator().openMatch("m1")
        val page = activity.openTab<BroadcastFragment>("Broadcast")
        fun messages(vararg expected: String) = await("the messages ${expected.toList()}") {
            // Keeps only the two known messages and compares them as sets, so other texts on the
            // page and the order do not matter. view is null-checked because the page may have
            // none yet.
            page.view?.shownTexts()?.filter { it == "Full time at San Siro" || it == "Goal by Leao" }?.takeIf { it.toSet() == expected.toSet() }
        }
        messages("Full time at San Siro", "Goal by Leao")
        activity.tap("Key moments")
        // messages returns the list it waited for, so this also checks that the goal shows exactly
        // once after the filter.
        assertEquals(listOf("Goal by Leao"), messages("Goal by Leao"))
        activity.tap("All comments")
        messages("Full time at San Siro", "Goal by Leao")
    }
}
