/*
 * Hosts ClubAppTeamFragment in a Robolectric activity, with its dependencies supplied by
 * FakeClubAppTeam and the squad tab's by FakeSquadHost through ClubAppTeamTestApp's dependency
 * map. The test starts StandInBackend on the squad resource folder and points FakeSquadHost at it.
 * It then checks the tab titles, the line-up rows of the SquadFragment in the first tab, and that
 * an event sent through the shared EventMediatorImpl moves the selection. selectedTitle drives the
 * main looper while polling, because selection and binding complete asynchronously.
 */
package com.valvorix.features.clubs.club_app_team

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.event_mediator.EventMediatorImpl
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamFragment
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.tags.FakeSquadHost
import com.valvorix.features.tags.TagSquadTabTest
import com.valvorix.features.tags.feature_tag_squad.di.SquadComponentDependencies
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import java.nio.file.Paths
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * Only the unread count, the event mediator and the screens counter do real work; the navigator
 * and user repository are null-answering proxies.
 */
object FakeClubAppTeam : ClubAppTeamDependencies {
    /**
     * Shared with the test, which sends the tab-selection event through this same mediator the
     * fragment is given.
     */
    val events = EventMediatorImpl()
    /**
     * Proxy of T whose every method returns null; a method with a primitive return type would
     * throw on such a call, so only object-returning members can be left to it.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * The unread discussions count is always zero.
     */
    override fun getDiscussionsRepository() = object : GetUnreadDiscussionsCountInteractor {
        override suspend fun execute(): OperationResult<Int> = OperationResult.Success(0)
    }
    override fun getEventMediator() = events
    override fun getNavigator(): AppNavigator = nothing()
    /**
     * Delegates everything to a null-answering proxy except increment, which completes with Unit
     * without reaching the proxy.
     */
    override fun getScreensCounter(): ScreensCounter = object : ScreensCounter by nothing<ScreensCounter>() {
        override suspend fun increment() = Unit
    }
    override fun getUserRepository(): GetCurrentUserIdInteractor = nothing()
}

class ClubAppTeamTestApp : Application(), AppDependenciesProvider {
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(
            ClubAppTeamDependencies::class.java to Provider<ComponentDependencies> { FakeClubAppTeam },
            SquadComponentDependencies::class.java to Provider<ComponentDependencies> { FakeSquadHost.create(this) },
        )
}

/** The Team tab shows its three tabs, the club's line-up first, and switches to the one the main screen's event names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ClubAppTeamTestApp::class)
class ClubAppTeamFragmentTest {

    /**
     * Polls every 20 ms for up to 30 s, running pending main-looper tasks each round, until the
     * selected child's text equals expected. Returns the last selected text, or null if no child
     * is selected, so the caller's assertEquals reports what was actually shown.
     */
    private fun selectedTitle(list: RecyclerView, expected: String): String? {
        val deadline = System.currentTimeMillis() + 30_000
        var selected: String?
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            // Every visible child must be a TextView or the cast throws; only the first selected
            // child counts.
            selected = (0 until list.childCount).map { list.getChildAt(it) as TextView }
                .firstOrNull { it.isSelected }?.text?.toString()
        } while (selected != expected && System.currentTimeMillis() < deadline)
        return selected
    }

    @Test
    fun showsTheTabsAndTheMainScreenEventSelectsOne() = StandInBackend.start(Paths.get(javaClass.getResource("/stand_in/squad")!!.toURI())).use { backend ->
        FakeSquadHost.backendUrl = backend.url()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val teamFragment = ClubAppTeamFragment.newInstance("ac-milan", "ac-milan")
        // commitNow attaches the fragment synchronously, so its view and the tab list can be
        // looked up right after.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, teamFragment)
            .commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.clubAppTeamList)!!
        // The first tab, Line-up, must become selected without any event.
        assertEquals("Line-up", selectedTitle(list, "Line-up"))
        assertEquals(
            listOf("Line-up", "Transfers", "Statistics"),
            (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() },
        )
        // The line-up tab is found by a fragment tag equal to its enum name.
        val lineUp = teamFragment.childFragmentManager.findFragmentByTag(ClubAppTeamTabType.LINE_UP.name) as SquadFragment
        assertEquals(TagSquadTabTest.SQUAD_LINE_UP, TagSquadTabTest.lineUpRows(lineUp))

        // runBlocking is needed because sendEvent suspends; the event carries TRANSFERS as the tab
        // to select.
        runBlocking { FakeClubAppTeam.events.sendEvent("select_club_app_team_tab", ClubAppTeamTabType.TRANSFERS) }
        assertEquals("Transfers", selectedTitle(list, "Transfers"))
    }
}
