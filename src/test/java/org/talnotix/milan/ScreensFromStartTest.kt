/*
 * Opens screens of a started app through deep links, the navigator and taps, and checks each
 * screen against the backend responses named to the rule. The screens covered are match pages, the
 * match centre, sign-in and sign-up, tag pages with their tabs, settings, news comments, chat and
 * a profile. View screens are checked with awaitTexts, or by a loop that sleeps 20 ms of real time
 * and idles the main looper for 50 ms, for up to 15 seconds, because responses arrive on other
 * threads. Compose screens have no views to read, so semanticsNodes walks each compose root's
 * semantics tree and awaitCompose asks for a layout on each turn. The helpers extend MainActivity
 * and Fragment so each test works on the activity the rule started.
 */
package org.talnotix.milan

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_main.R as MainR
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel.FinalPosition
import com.valvorix.core.core_auth.R as AuthR
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel
import com.valvorix.features.matches.feature_match.presentation.screen.main.MatchMainFragment
import com.valvorix.features.tags.TagSquadTabTest
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.TagTeamMatchesFragment
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.talnotix.milan.FromStart.Companion.all
import org.talnotix.milan.FromStart.Companion.awaitTexts
import org.talnotix.milan.ui.MainFragment

/** Screens the main activity's navigator opens, each showing the stand-in backend's data on the server_url port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ScreensFromStartTest {

    @get:Rule
    val app = FromStart(
        "match_page", "seasons", "match_center", "tournaments", "countries", "auth",
        "tag_main_page", "squad", "tag_team_matches", "tag_table", "tag_team_transfers", "tag_team_page", "tag_team_widgets",
        "players_ranking", "profile", "chat_room", "news_page", "comments", "push",
    )

    private fun start(link: String? = null) = app.start(link)

    private fun mainDependencies() = app.mainDependencies()

    private fun navigator() = app.navigator()

    /** The list row holding the text. */
    private fun MainActivity.rowShowing(text: String): View {
        // Starts from the first TextView with the exact text and climbs until the parent is a
        // RecyclerView. The result is the list's item view, which the test clicks instead of the
        // text.
        var row: View = window.decorView.all().first { it is TextView && it.text.toString() == text }
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    @Test
    @Config(qualifiers = "h2000dp") // tall enough for the match tab's broadcast and venue rows
    fun aMatchLinkOpensTheMatchPageWithTheMatch() {
        // The link names match m1. The texts cover the header, the tabs, both teams, the venue and
        // a broadcast line.
        start("https://sportsportal.example/football/match/m1")
            .awaitTexts("Match", "Statistics", "Broadcast", "AC Milan", "Inter", "Stadio Giuseppe Meazza", "Full time at San Siro")
    }

    @Test
    fun theMatchCentreShowsTheDaysMatchesItsTournamentsButtonTheTournamentsAndACountryRowItsTournaments() {
        val activity = start()
        navigator().openFeed()
        activity.awaitTexts("Match centre", "Serie A TIM", "2 : 1", "Inter")

        // secondIcon is the match centre's button that opens the tournaments list.
        activity.findViewById<View>(com.valvorix.features.matches.feature_match_center.R.id.secondIcon)!!.performClick()
        activity.awaitTexts("Tournaments", "Champions League", "Italy")

        // The whole row is clicked, since rowShowing returns the item view rather than its text.
        activity.rowShowing("Italy").performClick()
        activity.awaitTexts("Serie A")
    }

    @Test
    fun signingInOnTheSignInScreenTakesTheSessionAndGoesBackToTheMainScreen() {
        val activity = start()
        navigator().openLogin()
        // Runs pending main-thread work so the sign-in screen is inflated before its fields are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(AuthR.id.etEmail)!!.setText("fan@club.example")
        activity.findViewById<EditText>(AuthR.id.etPassword)!!.setText("secret1")
        activity.findViewById<View>(AuthR.id.btnSignIn)!!.performClick()

        // The deadline is in real time because sign-in finishes on other threads. The assertion
        // after the loop fails if MainFragment has not come within 15 seconds.
        val deadline = System.currentTimeMillis() + 15_000
        while (activity.supportFragmentManager.findFragmentById(MainR.id.container) !is MainFragment && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(activity.supportFragmentManager.findFragmentById(MainR.id.container) is MainFragment)
        assertTrue(runBlocking { mainDependencies().authInteractor.isAuthorized() })
    }

    /** The profile tab of a guest shows sign-in; signing in there, or signing up from its button, shows the user's profile in the tab. */
    private fun signInOnTheProfileTab(signUp: Boolean) {
        val activity = start()
        // Takes the last shown view whose text is "Profile", in tree order, and climbs to its
        // nearest ancestor with a click listener, because the label may take no clicks.
        generateSequence(activity.window.decorView.all().last { it.isShown && it is TextView && it.text.toString() == "Profile" }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // For sign-up, btnSignUp is tapped once to show the repeat-password field. The same id is
        // tapped again below to submit.
        if (signUp) {
            activity.findViewById<View>(AuthR.id.btnSignUp)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<EditText>(AuthR.id.etPasswordRepeat)!!.setText("secret1")
        }
        activity.findViewById<EditText>(AuthR.id.etEmail)!!.setText("fan@club.example")
        activity.findViewById<EditText>(AuthR.id.etPassword)!!.setText("secret1")
        activity.findViewById<View>(if (signUp) AuthR.id.btnSignUp else AuthR.id.btnSignIn)!!.performClick()

        // Looked up on each call because the tab's children change after sign-in. single requires
        // exactly one ProfileContainerFragment.
        fun tab() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ProfileContainerFragment>().single()
        val deadline = System.currentTimeMillis() + 15_000
        while (tab().childFragmentManager.fragments.none { it is ProfileMainFragment } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // Sign-in must leave the activity running; it must not finish.
        assertFalse(activity.isFinishing)
        // The profile shown in the tab must carry "u7" as its arg_user_id.
        assertEquals("u7", tab().childFragmentManager.fragments.filterIsInstance<ProfileMainFragment>().single().requireArguments().getString("arg_user_id"))
    }

    @Test
    fun signingInOnTheProfileTabShowsTheUsersProfile() = signInOnTheProfileTab(signUp = false)

    @Test
    fun signingUpFromTheProfileTabsSignInShowsTheUsersProfile() = signInOnTheProfileTab(signUp = true)

    /** The tag page's tab of type [T], once [shown] gives something of it (the backend answers on other threads). */
    private inline fun <reified T : Fragment, R : Any> MainActivity.tabShowing(crossinline shown: (T) -> R?): R {
        // shown returns null until the page has what the caller wants. The first non-null value is
        // returned, for example a list of texts or an argument string.
        val page = supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().first() // a team's Squad tab comes before its Statistics tab, also a SquadFragment
        val deadline = System.currentTimeMillis() + 15_000
        // The first check runs before any sleep, so a page that already shows its data returns at
        // once.
        var result = shown(page)
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            result = shown(page)
        }
        // Throws with the fragment's class name when 15 seconds pass and shown still gives null.
        return result ?: throw AssertionError("${T::class.java.simpleName} shows nothing")
    }

    /**
     * Reads every TextView under the fragment's view, shown or not, so rows outside the visible
     * area still count.
     */
    private fun Fragment.texts() = requireView().all().filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    @Config(qualifiers = "h2000dp") // tall enough that the news item lays out its tag chips
    fun aNewsItemsTagChipOpensTheTagsPage() {
        val activity = start()
        navigator().openNews("n1")
        activity.awaitTexts("Derby won", "Milan")
        // Takes the first shown "Milan" text, which is the chip, and clicks its nearest clickable
        // ancestor.
        generateSequence(activity.window.decorView.all().first { it.isShown && it is TextView && it.text.toString() == "Milan" }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        activity.awaitTexts("AC Milan", "Main")
        // The tag page opened by the chip must carry "t1" as arg_tag_id.
        assertEquals("t1", activity.supportFragmentManager.findFragmentById(MainR.id.container)!!.requireArguments().getString("arg_tag_id"))
    }

    @Test
    fun theSettingsScreensNotificationSwitchesKeepTheirTappedValuesWhenOpenedAgain() {
        val activity = start()
        runBlocking { mainDependencies().authInteractor.signInWithEmail("fan@club.example", "secret1") } // social notifications are a user's
        fun screen() = activity.supportFragmentManager.findFragmentById(MainR.id.container)
        // screen() is read on every call, so the switch is searched in whichever settings screen
        // is on top. It gives null while that screen or its view is missing.
        fun switch(title: String) = screen()?.view?.all().orEmpty().filterIsInstance<CompoundButton>().firstOrNull { it.text.toString() == title }
        // Returns after 15 seconds even when done never holds; the assertions that follow do the
        // actual check.
        fun await(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 15_000
            while (!done() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
        }
        navigator().openSettings()
        // Match events notifications must start on and turn off after one tap; social
        // notifications must be on after their tap.
        await { switch("Match events notifications")?.isChecked == true }
        switch("Match events notifications")!!.performClick()
        await { switch("Match events notifications")?.isChecked == false }
        switch("Social notifications")!!.performClick()
        await { switch("Social notifications")?.isChecked == true }

        // Kept so the waits below can compare by identity and read only the second screen, never
        // the first.
        val first = screen()
        navigator().openSettings() // a second settings screen over the first
        await { screen() !== first && switch("News notifications")?.isChecked == true } // it shows the stored settings
        assertTrue(screen() !== first && switch("News notifications")!!.isChecked)
        assertFalse(switch("Match events notifications")!!.isChecked)
        assertTrue(switch("Social notifications")!!.isChecked)
    }

    @Test
    fun theLanguageScreenListsTheAppsLanguages() {
        val activity = start()
        navigator().openLanguageSelection()
        activity.awaitTexts("English", "Deutsch")
    }

    @Test
    @Config(qualifiers = "h2000dp") // tall enough that the feed lays out its news and post rows, below the fold on a phone
    fun aTeamsTagPageShowsItsMainFeedAndEachTabItsData() {
        val activity = start()
        navigator().openTag("club")
        activity.awaitTexts("AC Milan", "Main", "Team news", "Derby day")
        val tabs = activity.findViewById<TabLayout>(com.valvorix.features.tag.feature_tags_main.R.id.tl_tabs)!!
        // All six tabs must appear in this order. Each tab but Main is then selected once, so
        // every tab creates its page before tabShowing looks for it.
        assertEquals(listOf("Main", "Calendar", "Squad", "Table", "Statistics", "Transfers"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        (1 until tabs.tabCount).forEach { tabs.getTabAt(it)!!.select() }

        activity.tabShowing<TagTeamMatchesFragment, List<String>> { page -> page.texts().takeIf { it.containsAll(listOf("Milan", "Roma", "Lazio")) } }
        // The Squad tab's line-up rows must equal TagSquadTabTest's list; lineUpRows serves as the
        // shown check.
        assertEquals(TagSquadTabTest.SQUAD_LINE_UP, activity.tabShowing<SquadFragment, List<String>> { TagSquadTabTest.lineUpRows(it) })
        // The tag opened as "club" passes "team-8" to its Squad tab as arg_tag_object_id.
        assertEquals("team-8", activity.tabShowing<SquadFragment, String> { it.requireArguments().getString("arg_tag_object_id") })
        activity.tabShowing<TableFragment, List<String>> { page -> page.texts().takeIf { it.containsAll(listOf("Milan", "Inter")) } }
        // Transfer texts are matched by substring, so other text in the same TextView does not
        // matter.
        activity.tabShowing<TagTeamTransfersFragment, List<String>> { page -> page.texts().takeIf { texts -> texts.any { "Lille → Milan" in it } } }
    }

    @Test
    fun aMatchRowOfATeamsCalendarOpensTheMatchPage() {
        val activity = start()
        navigator().openTag("club")
        activity.awaitTexts("Calendar")
        val tabs = activity.findViewById<TabLayout>(com.valvorix.features.tag.feature_tags_main.R.id.tl_tabs)!!
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Calendar" }.select()
        // Returns the "Lazio" view itself, not its text, so the tap below can climb from it.
        val lazio = activity.tabShowing<TagTeamMatchesFragment, View> { page -> page.requireView().all().firstOrNull { it is TextView && it.text.toString() == "Lazio" } }
        generateSequence(lazio) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() // a tap on the row's team name

        val deadline = System.currentTimeMillis() + 15_000
        // Polls until the main container holds MatchMainFragment; the match it opens must be m3.
        while (activity.supportFragmentManager.findFragmentById(MainR.id.container) !is MatchMainFragment && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals("m3", (activity.supportFragmentManager.findFragmentById(MainR.id.container) as MatchMainFragment).requireArguments().getString("arg_match_id"))
    }

    /**
     * Searches depth first through every child fragment manager and returns the first
     * MainFeedFragment found, or null when there is none.
     */
    private fun FragmentManager.mainFeed(): MainFeedFragment? =
        fragments.firstNotNullOfOrNull { it as? MainFeedFragment ?: it.childFragmentManager.mainFeed() }

    @Test
    fun aTeamsMainFeedHasTheTournamentsItPlayedInTheLastTenYearsAndItsPlacesInTheFirst() {
        val activity = start()
        navigator().openTag("club")
        // Reads the state only once the feed has a view. ViewModelProvider(it) gives the view
        // model kept for that fragment, so the state is the one the screen shows.
        fun state() = activity.supportFragmentManager.mainFeed()?.takeIf { it.view != null }
            ?.let { ViewModelProvider(it)[MainFeedViewModel::class.java].container.stateFlow.value }
        val deadline = System.currentTimeMillis() + 15_000
        // A non-null teamRankInTournamentRawData shows the ranks have loaded. The tournaments and
        // the selected id are then read from the same state.
        while (state()?.teamRankInTournamentRawData == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val state = state()!!
        // Each item is cast to Tournament to read its name; the order must be Serie A TIM, then
        // Champions League.
        assertEquals(listOf("Serie A TIM", "Champions League"), state.teamRankTournaments.map { (it as Tournament).name })
        assertEquals("serie-a", state.selectedTeamRankTournamentId)
        // Only the domestic results are compared, as two FinalPosition values in this order.
        assertEquals(listOf(FinalPosition(2024, 2), FinalPosition(2025, 1)), state.teamRankInTournamentRawData?.resultsInDomestic)
    }

    @Test
    @Config(qualifiers = "h2000dp") // tall enough that the news page lays out its comments button
    fun aNewsPagesCommentsButtonOpensItsCommentsWhereASignedInUsersCommentJoinsThem() {
        val activity = start()
        runBlocking { mainDependencies().authInteractor.signInWithEmail("fan@club.example", "secret1") }
        navigator().openNews("n1")
        activity.awaitTexts("Derby won", "All comments")
        // "All comments" is clicked on the TextView itself, without climbing to a clickable
        // parent.
        activity.window.decorView.all().first { it is TextView && it.text.toString() == "All comments" }.performClick()
        activity.awaitTexts("Bianchi", "Great derby")

        // Exactly one EditText must be on the screen, the comment input.
        val input = activity.window.decorView.all().filterIsInstance<EditText>().single()
        input.setText("Hello")
        activity.window.decorView.all().first { it is TextView && it.text.toString() == "Send" }.performClick()
        activity.awaitTexts("Anna", "Hello", "Bianchi", "Great derby")
        // Sending empties the input.
        assertEquals("", input.text.toString())
    }

    /**
     * Text holds a list of AnnotatedString, and a node with no text gives an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Collects the ViewRootForTest views found in the view tree, which are the compose hosts. It
     * does not descend into a root once found.
     */
    private fun View.composeRoots(): List<ViewRootForTest> = when (this) {
        is ViewRootForTest -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeRoots() }
        else -> emptyList()
    }

    /**
     * Walks each root's unmerged semantics tree level by level. Each step takes the children of
     * every node in the previous level and stops at the first empty level, so flatten yields every
     * node. Unmerged nodes keep texts inside clickable groups as separate nodes.
     */
    private fun View.semanticsNodes(): List<SemanticsNode> = composeRoots().flatMap { root ->
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
    }

    /** Runs the main looper until [done] holds of the compose content; Robolectric draws no frames, so each turn asks for a layout pass. */
    private fun MainActivity.awaitCompose(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // Asks every compose root's view for a layout before idling, so pending compose
            // changes reach the semantics tree.
            window.decorView.composeRoots().forEach { it.view.requestLayout() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun MainActivity.awaitComposeTexts(vararg texts: String) {
        fun shown() = window.decorView.semanticsNodes().flatMap { it.texts() }
        awaitCompose { shown().containsAll(texts.toList()) }
        // The failure message lists every compose text found if some never appeared.
        assertTrue(shown().toString(), shown().containsAll(texts.toList()))
    }

    @Test
    fun aChatRoomShowsItsMessagesAndAMessageTheSignedInUserSendsJoinsThem() {
        val activity = start()
        runBlocking { mainDependencies().authInteractor.signInWithEmail("fan@club.example", "secret1") }
        navigator().openChat("c1")
        activity.awaitComposeTexts("Forza Milan", "Rossi", "What a goal", "Neri")

        // The input is the first node that accepts SetText.
        fun input() = activity.window.decorView.semanticsNodes().first { SemanticsActions.SetText in it.config }
        // Climbs semantics parents from the node with "Send" to the first one that accepts
        // OnClick.
        fun send() = generateSequence(activity.window.decorView.semanticsNodes().first { "Send" in it.texts() }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }
        input().config[SemanticsActions.SetText].action!!(AnnotatedString("Forza ragazzi"))
        // Waits until the send node no longer carries Disabled before clicking it.
        activity.awaitCompose { SemanticsProperties.Disabled !in send().config }
        send().config[SemanticsActions.OnClick].action!!()
        activity.awaitComposeTexts("Forza ragazzi", "Anna", "Forza Milan", "What a goal")
        // Sending empties the input's editable text.
        assertEquals("", input().config[SemanticsProperties.EditableText].text)
    }

    @Test
    fun aProfileLinkShowsTheUsersPosts() {
        // The profile's posts are compose content, so the check reads semantics texts.
        start("https://sportsportal.example/spbr/profile/7").awaitComposeTexts("Derby")
    }

    @Test
    fun theMatchCentresNotificationsButtonOpensTheSignedInUsersNotificationSwitchAndATapChangesIt() {
        val activity = start()
        runBlocking { mainDependencies().authInteractor.signInWithEmail("fan@club.example", "secret1") }
        navigator().openFeed()
        activity.awaitTexts("Match centre")
        // thirdIcon is the match centre's notifications button.
        activity.findViewById<View>(com.valvorix.features.matches.feature_match_center.R.id.thirdIcon)!!.performClick()
        activity.awaitTexts("Notifications")

        // Looked up once; the same Switch is then polled while its checked state changes.
        val switch = activity.findViewById<Switch>(com.valvorix.feature.feature_profile.R.id.notificationsSwitch)!!
        fun awaitSwitch(on: Boolean) {
            val deadline = System.currentTimeMillis() + 15_000
            while (switch.isChecked != on && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            // Fails if the switch has not reached the expected state within 15 seconds.
            assertEquals(on, switch.isChecked)
        }
        awaitSwitch(on = true) // stored on by default
        switch.performClick()
        awaitSwitch(on = false)
    }
}
