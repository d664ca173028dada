/*
 * Starts the program under Robolectric as Android would and checks what the first screens show.
 * Each case builds MainActivity through start(), which records the controller and drains the main
 * looper. reset() later ends those activities, drains the looper again and clears the static
 * fields of every class in HOLDERS, so the next case's App builds a fresh graph. Links reach the
 * activity either as the start intent's data or, through open(), as a new intent. clubFeedModes()
 * starts listening on the event mediator before a link is sent, so the feed mode that link causes
 * can be read back.
 */
package org.talnotix.milan

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.event.BooleanEvent
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment
import com.valvorix.features.clubs.club_feed.presentation.container.ClubFeedContainerFragment
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment
import java.lang.reflect.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.talnotix.milan.ui.MainFragment

/**
 * The program's start as Android runs it: App builds its component and initialises, MainActivity
 * finds its graph through App and shows the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStartTest {

    companion object {
        /** Holders that keep one graph per process; each case's App must build its own. */
        private val HOLDERS = listOf(
            "org.talnotix.milan.di.AppComponent",
            "com.valvorix.common.common_main.di.common_main_module.CommonMainApi",
            "com.valvorix.common.common_utils.di.CommonComponentBase\$CommonComponentFactory",
            "com.valvorix.core.core_settings.di.SettingsCoreHolder",
            "com.valvorix.core.core_network.di.NetworkComponentHolder",
            "com.valvorix.core.core_subscriptions.di.SubscriptionsHolder",
            "com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent",
            "com.valvorix.core.core_auth.di.AuthCoreComponent",
            "com.valvorix.core.core_auth.di.AuthComponentHolder",
            "com.valvorix.common.common_bl.ads.di.AdsComponent",
            "com.valvorix.common.common_bl.chats.di.ChatsComponent",
            "com.valvorix.common.common_bl.discussions.di.DiscussionsComponent",
            "com.valvorix.common.common_bl.news.di.NewsComponent",
            "com.valvorix.common.common_bl.page.di.PageComponent2",
            "com.valvorix.common.common_bl.posts.di.PostsComponent2",
            "com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent2",
            "com.valvorix.common.common_bl.table.di.TableInjector",
            "com.valvorix.common.common_bl.teams.di.TeamsComponent",
            "com.valvorix.common.common_bl.transfers.di.TransfersComponent",
            "com.valvorix.common.common_bl.user.di.UserComponent",
            "com.valvorix.features.feature_vote_core.di.VoteCoreComponent",
            "com.valvorix.feature.feature_profile.di.ProfileComponentHolder",
            "com.valvorix.features.feature_tournaments.di.TournamentsMainComponentHolder",
            "com.valvorix.features.feature_subscriptions.di.SubscriptionComponentManager",
            "com.valvorix.features.matches.feature_match.di.FeatureMatchComponentHolder",
            "com.valvorix.features.matches.feature_match_center.di.MatchCenterComponentHolder",
            "com.valvorix.features.tags.feature_tags_main.di.TagsMainComponent",
            "com.valvorix.features.tags.feature_tag_table.di.FeatureTagTableComponentHolder",
            "com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder",
            "com.valvorix.features.clubs.club_matches.di.ClubMatchesComponentHolder",
        )

        /**
         * Clears every static field of each listed class that is neither final nor primitive,
         * which drops whatever instance it held. Final fields, such as a Kotlin object's INSTANCE,
         * are left alone. set(null, null) works because the fields are static. Class.forName
         * throws if a listed name is missing, which fails the whole class. Runs once before the
         * class and again after each case, from reset() here and from FromStart.
         */
        @BeforeClass
        @JvmStatic
        fun resetHolders() {
            for (name in HOLDERS) {
                // declaredFields covers only the class itself and not its superclasses.
                Class.forName(name).declaredFields
                    .filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) && !it.type.isPrimitive }
                    .forEach { it.isAccessible = true; it.set(null, null) }
            }
        }
    }

    /**
     * Controllers of every activity started in the current case, so reset() can end each one.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** Each started activity ends first, so no work it left behind builds a holder again in a later test. */
    @After
    fun reset() {
        // Takes each activity down from resumed through paused and stopped to destroyed, in the
        // order Android calls them.
        started.forEach { it.pause().stop().destroy() }
        // Draining the looper before the holders are cleared runs the work the teardown posted
        // while the old graph is still in place.
        shadowOf(Looper.getMainLooper()).idle()
        resetHolders()
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible. The idle
     * afterwards runs what the first frames posted, so callers can read the views straight away.
     */
    private fun start(link: String? = null): ActivityController<MainActivity> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        // setAction returns the same Intent, so the URI is set on it. With a link, the intent
        // arrives as ACTION_VIEW with data, the way a link from outside would.
        if (link != null) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        started += controller
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    /**
     * Hands a link to an activity that is already running, through newIntent (the onNewIntent
     * path) rather than a fresh start. The idle lets it switch tabs before the test reads them.
     */
    private fun ActivityController<MainActivity>.open(link: String) {
        newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Unconfined runs the body on the calling thread until it first suspends, so first() has
     * started collecting the topic by the time this returns. The Deferred yields the value carried
     * by the first event on that topic.
     */
    private fun clubFeedModes() = CoroutineScope(Dispatchers.Unconfined).async {
        val app = ApplicationProvider.getApplicationContext<App>()
        // getValue throws if no provider is registered for CommonMainDependencies.
        val events = (app.dependencies.getValue(CommonMainDependencies::class.java).get() as CommonMainDependencies).eventMediator
        (events.sendEventsByTopics("select_club_feed_screen_mode").first() as BooleanEvent).value
    }

    /**
     * The main screen is the fragment in common_main's container. The cast throws when another
     * screen, such as the profile, fills that container.
     */
    private fun MainActivity.mainFragment(): MainFragment =
        supportFragmentManager.findFragmentById(com.valvorix.common.common_main.R.id.container) as MainFragment

    private fun MainActivity.bottomNavigation(): BottomNavigationView =
        mainFragment().requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation)!!

    /**
     * single() throws unless exactly one child of the main fragment is visible, so it also checks
     * that the tab screens hide one another.
     */
    private fun MainActivity.shownTabScreen() = mainFragment().childFragmentManager.fragments.single { it.isVisible }

    /**
     * Collects the texts of shown TextViews, depth first. isShown is false when the view or any
     * ancestor is not visible, so hidden branches add nothing. Buttons are TextViews, so their
     * labels count too.
     */
    private fun View.shownTexts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
        else -> emptyList()
    }

    /**
     * Four labels in this order mean each bottom tab appears once. MAIN starts selected, with the
     * club feed container as its screen. After MATCHES is selected and the looper drained, the
     * matches screen is the only one visible.
     */
    @Test
    fun startShowsTheMainScreenWithItsTabsAndEachTabItsScreen() {
        val activity = start().get()
        val navigation = activity.bottomNavigation()

        assertEquals(listOf("Main", "Matches", "Team", "Profile"), navigation.shownTexts())
        assertEquals(BottomTabs.MAIN.id, navigation.selectedItemId)
        assertTrue(activity.shownTabScreen() is ClubFeedContainerFragment)
        // Setting selectedItemId goes through the same item-selected listener as a tap on the tab.
        navigation.selectedItemId = BottomTabs.MATCHES.id
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.shownTabScreen() is ClubMatchesFragment)
    }

    @Test
    fun startWithANewsLinkOpensTheMainTabOnItsNewsFeed() {
        // Subscribed before start(), because the link is handled during start and the resulting
        // event must find a collector.
        val feedMode = clubFeedModes()

        val navigation = start("https://sportsportal.example/football/news").get().bottomNavigation()

        assertEquals(BottomTabs.MAIN.id, navigation.selectedItemId)
        // The await runs under a five-second timeout, so a missing event fails the case with a
        // timeout instead of hanging it.
        assertEquals(ClubFeedTabs.NEWS, runBlocking { withTimeout(5000) { feedMode.await() } })
    }

    @Test
    fun linksWhileTheMainScreenShowsSwitchItsTab() {
        val controller = start()

        // A live-match link sent to the running activity must move it to the Matches tab. The news
        // link that follows must move it back to Main and set the feed mode.
        controller.open("https://sportsportal.example/football/match/live")
        assertEquals(BottomTabs.MATCHES.id, controller.get().bottomNavigation().selectedItemId)

        // Subscribed only now, so first() reads an event sent after the match link was handled.
        val feedMode = clubFeedModes()
        controller.open("https://sportsportal.example/football/news")
        assertEquals(BottomTabs.MAIN.id, controller.get().bottomNavigation().selectedItemId)
        assertEquals(ClubFeedTabs.NEWS, runBlocking { withTimeout(5000) { feedMode.await() } })
    }

    @Test
    fun comingToTheForegroundOnTheFirstLaunchOffersTheLanguages() {
        start()

        // Robolectric starts no manifest provider, so here the process lifecycle follows no activity:
        // the test reports the app going to the background and coming back. The view model listens
        // on Orbit's dispatcher and events aren't replayed, so the report repeats until it listens.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Each round reports a trip to the background and back, sleeps so the other dispatcher can
        // run, then drains the main looper. The loop ends once any dialog shows or after five
        // seconds.
        val deadline = System.currentTimeMillis() + 5000
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) {
            // ON_STOP takes the registry to CREATED. ON_RESUME from there delivers ON_START and
            // then ON_RESUME to the observers, as a return to the foreground would.
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog?
        assertNotNull("no dialog came up", dialog)
        // The language picker is an AlertDialog list, and the toString of each adapter item gives
        // the shown name.
        val languages = dialog!!.listView.adapter
        val names = (0 until languages.count).map { languages.getItem(it).toString() }
        // The assertion message is the list of names found, so a failure shows what the picker
        // held.
        assertTrue(names.toString(), "English" in names && "Deutsch" in names)
    }

    @Test
    fun startWithAProfileLinkOpensTheProfileInsteadOfTheMainScreen() {
        // A profile link at start puts ProfileContainerFragment in the container in place of
        // MainFragment.
        val activity = start("https://sportsportal.example/spbr/profile/231").get()

        val profile = activity.supportFragmentManager.findFragmentById(com.valvorix.common.common_main.R.id.container)
        assertTrue(profile is ProfileContainerFragment)
        // The container adds its child fragment later than the start's idle, so this loop polls
        // for it for up to five seconds.
        val deadline = System.currentTimeMillis() + 5000
        while (profile!!.childFragmentManager.fragments.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The number at the end of the link must reach the profile screen as its arg_user_id
        // argument. single() also checks that the container holds exactly one child.
        assertEquals("231", (profile.childFragmentManager.fragments.single() as ProfileMainFragment).requireArguments().getString("arg_user_id"))
    }
}
