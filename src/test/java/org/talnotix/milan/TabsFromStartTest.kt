/*
 * Robolectric tests of the bottom tabs: Back inside the Profile tab, and the screens that a tab's
 * long-press menu switches to. fragments() lists every fragment in the activity, level by level.
 * pressBack sends a full Back key press and then drains the main looper. pick long-presses a tab's
 * title and runs one entry of the popup menu that Robolectric last recorded. awaitShown polls
 * until exactly one visible fragment of a type contains the given texts.
 */
package org.talnotix.milan

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.feature.feature_profile.R as ProfileR
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamFragment
import com.valvorix.features.clubs.club_feed.presentation.news.ClubFeedNewsFragment
import com.valvorix.features.clubs.club_matches.R as MatchesR
import com.valvorix.features.clubs.club_matches.presentation.adapter.ClubMatchesAdapter
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import org.talnotix.milan.FromStart.Companion.all
import org.talnotix.milan.FromStart.Companion.await
import org.talnotix.milan.FromStart.Companion.shownTexts
import org.talnotix.milan.FromStart.Companion.tap

/** The bottom tabs: Back inside the Profile tab, and the menus a long press on a tab opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TabsFromStartTest {

    @get:Rule
    val app = FromStart("seasons", "tag_team_matches", "squad", "tag_team_transfers")

    /**
     * The first level is the activity's own fragments, and each next level holds all child
     * fragments of the level before it. ifEmpty(null) ends the sequence at the first empty level,
     * so flatten lists fragments breadth first, for example a container before the screens inside
     * it.
     */
    private fun MainActivity.fragments(): List<Fragment> =
        generateSequence(supportFragmentManager.fragments) { shown -> shown.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }.flatten().toList()

    private fun MainActivity.pressBack() {
        // An Activity handles Back on the key up that follows a tracked key down, so both events
        // are sent.
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // Runs the fragment transactions that the Back press posted before the test checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun backFromResetPasswordAndSignUpInTheProfileTabShowsSignInAgain() {
        val activity = app.start()
        activity.tap("Profile")
        // Reads the tab's container on each call, because the screen inside it changes. single()
        // fails if there is not exactly one ProfileContainerFragment.
        fun shownInTab() = activity.fragments().filterIsInstance<ProfileContainerFragment>().single()
            .childFragmentManager.findFragmentById(ProfileR.id.profileContainer)
        // Each pair is a button and the screen it opens. The second pass starts from sign-in again
        // only because the Back press in the first pass returned there.
        for ((button, screen) in listOf("Reset password" to ProfileResetPasswordFragment::class, "Sign up" to ProfileSignUpFragment::class)) {
            activity.tap(button)
            assertTrue(screen.isInstance(shownInTab()))
            activity.pressBack()
            assertTrue(shownInTab() is ProfileSignInFragment)
            // Back was handled inside the tab instead of closing the activity.
            assertFalse(activity.isFinishing)
        }
    }

    /** Long-presses the tab titled [tab] and picks [entry] in the menu that opens. */
    private fun MainActivity.pick(tab: String, entry: String) {
        // isShown skips titles in views that are not on screen.
        val title = window.decorView.all().first { it.isShown && it is TextView && it.text.toString() == tab }
        // Walks up from the title to the first long-clickable ancestor, which is the tab item that
        // opens the menu.
        generateSequence(title) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
        // Robolectric's shadow records the last popup menu shown, which is the one this long press
        // opened.
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        val item = (0 until menu.size()).map(menu::getItem).first { it.title.toString() == entry }
        // Runs the entry as if it were chosen, with flags 0.
        menu.performIdentifierAction(item.itemId, 0)
        // Drains the main looper so the tab's screen switch takes effect before the next check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until a shown screen of type [T] shows [texts] (each within one of its texts). */
    private inline fun <reified T : Fragment> MainActivity.awaitShown(vararg texts: String) = await("${T::class.simpleName} with ${texts.toList()}") {
        // singleOrNull gives null when no visible screen of type T, or more than one, matches, and
        // await keeps polling. A text only needs to occur inside one shown text, so "Roma" also
        // matches a longer line.
        fragments().filterIsInstance<T>().singleOrNull { screen ->
            screen.isVisible && screen.requireView().shownTexts().let { shown -> texts.all { text -> shown.any { text in it } } }
        }
    }

    /**
     * The Matches and Team screens are shown once first: their view models listen to the mode events
     * only once they run, and the events are not replayed.
     */
    @Test
    fun aLongPressedTabsMenuEntrySwitchesThatTabsScreen() {
        val activity = app.start()
        activity.tap("Matches")
        activity.awaitShown<ClubMatchesFragment>("Roma")
        activity.pick("Matches", "Table")
        await("the Matches tab's table") { // the table's rows as the list holds them
            // Reads the adapter's items instead of the views, so rows that are not laid out still
            // count. The team names must be exactly Milan FC and then Inter FC.
            val list = activity.fragments().filterIsInstance<ClubMatchesFragment>().single().requireView().requireViewById<RecyclerView>(MatchesR.id.matches_list)
            (list.adapter as ClubMatchesAdapter).items.filterIsInstance<TableTeam>().map { it.teamName }.takeIf { it == listOf("Milan FC", "Inter FC") }
        }
        activity.tap("Team")
        // A selected "Line-up" shows that the Team screen has loaded its default view.
        await("the Team tab's line-up selected") {
            activity.fragments().filterIsInstance<ClubAppTeamFragment>().single().requireView().all()
                .firstOrNull { it is TextView && it.text.toString() == "Line-up" && it.isSelected }
        }
        activity.pick("Team", "Transfers")
        // Each later check waits for a text from the screen that the picked entry switched to.
        activity.awaitShown<TagTeamTransfersFragment>("Lille → Milan")
        activity.pick("Main", "Football news")
        activity.awaitShown<ClubFeedNewsFragment>("Derby won")
        activity.pick("Profile", "Settings")
        activity.awaitShown<ProfileSettingsFragment>("News notifications")
    }
}
