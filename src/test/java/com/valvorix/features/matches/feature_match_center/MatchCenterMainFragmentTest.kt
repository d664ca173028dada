/*
 * Robolectric tests of the match centre screen, driven through its dependency interface.
 * MatchCenterTestApp serves FakeMatchCenter, which loads one day of match-centre data a single
 * time through the real network source and mappers, then returns it for every date while recording
 * the date. Its analytics, navigation and settings proxies log the method names called on them.
 * The tests open MatchCenterMainFragment in a FragmentActivity and poll the main looper until the
 * loads, which run on Dispatchers.Default, reach the UI. They then check the tabs, the teaser
 * rows, what the header buttons trigger, and which day is requested after a day is picked while
 * the clock is behind UTC.
 */
package com.valvorix.features.matches.feature_match_center

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.common.common_utils.screens_counter.ScreensCounterImpl
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_network.source.impl.MatchCenterNetworkSourceImpl
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class MatchCenterTestApp : Application(), AppDependenciesProvider {
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> =
        mapOf(MatchCenterDependencies::class.java to Provider<ComponentDependencies> { FakeMatchCenter })
}

/** The application's side of the match centre; the day comes from the stand-in backend's match_center data. */
object FakeMatchCenter : MatchCenterDependencies {
    /**
     * Written from any thread by the recorder proxies. Every read and write goes through
     * synchronized(calls).
     */
    val calls = mutableListOf<String>()
    /**
     * One entry per loadTournamentsWithMatches call, in call order. Nothing here resets it, so the
     * tests clear it or look only at its last entry.
     */
    val requestedDates = mutableListOf<String>()

    /**
     * Loaded on the first request and reused after that. The block given to StandInApollo.run
     * parses its response with the same mapper chain the app uses, always for one fixed date,
     * "en", "+01:00" and no match state.
     */
    private val day: MatchCenterData by lazy {
        StandInApollo.run("match_center") {
            val commonMapper = CommonMapper()
            // One CommonMapper instance is shared by the network match mapper and the match-centre
            // mapper.
            MatchCenterNetworkSourceImpl(it, MatchCenterMapper(TeaserMatchesMapper(NetworkMatchMapper(commonMapper)), commonMapper), LanguageMapper())
                .loadTournamentsWithMatches("2026-12-14", "en", "+01:00", null)
        }
    }
    /**
     * Both dispatchers are Dispatchers.Default, so result handling and the screens counter never
     * need the Android main dispatcher.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Default
        override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Default
    }

    /**
     * Each call logs only the method name. getLanguage answers "en", getUserId answers "", and
     * every other method answers null.
     */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            synchronized(calls) { calls += method.name }
            when (method.name) {
                "getLanguage" -> "en"
                "getUserId" -> ""
                else -> null
            }
        } as T

    /**
     * No teaser ad: always Success(null).
     */
    override fun getAds() = object : GetTeaserAdInteractor {
        override suspend fun execute(): OperationResult<com.valvorix.common.common_models.domain.ads.TeaserAd?> = OperationResult.Success(null)
    }
    override fun getAnalytics(): AnalyticsTracker = recorder()
    /**
     * Always reports zero unread discussions.
     */
    override fun getDiscussions() = object : GetUnreadDiscussionsCountInteractor {
        override suspend fun execute(): OperationResult<Int> = OperationResult.Success(0)
    }
    /**
     * Sent events are dropped, and every topic subscription is an empty flow that completes at
     * once.
     */
    override fun getEventMediator() = object : EventMediator {
        override suspend fun sendEvent(event: DomainEvent) = Unit
        override fun sendEventsByTopics(vararg topics: String): Flow<DomainEvent> = emptyFlow()
    }
    /**
     * Ignores the locale, time zone and state, and returns the same day for any date. The date is
     * stored under a lock because the calls arrive on background threads.
     */
    override fun getNetworkSource() = object : MatchCenterNetworkSource {
        override suspend fun loadTournamentsWithMatches(date: String, localeCode: String?, timezone: String, state: MatchState?) =
            day.also { synchronized(requestedDates) { requestedDates += date } }
    }
    override fun getNavigation(): AppNavigator = recorder()
    override fun getResourceManager() = object : ResourceManager {
        override fun getString(resId: Int): String = "text"
        override fun getString(resId: Int, vararg formatArgs: Any): String = "text"
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String = "text"
        override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String = "text"
    }
    /**
     * A new ResultHandlerImpl on each call, built on the Default-only dispatchers above.
     */
    override fun getResultHandler() = ResultHandlerImpl(dispatchers)
    override fun getScreensCounter() = ScreensCounterImpl(dispatchers)
    /**
     * Settings and user data both come from the recorder, so the language is "en" and the user id
     * is "".
     */
    override fun getMainSettings(): MainSettingsDataSource = recorder()
    override fun getUserSettings(): UserDataLocalSource = recorder()
}

/** The match centre opened from navigation: its tabs, the all-matches day it loads and the header buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MatchCenterTestApp::class)
class MatchCenterMainFragmentTest {

    /**
     * Opens with canGoBack = true, expects the tabs "All" and "Live" and a visible first header
     * icon, waits for teaser rows, then clicks the second and third header icons.
     */
    @Test
    fun opensOnTheDayOfAllMatchesAndItsButtonsLeadOn() {
        // setup() takes the activity through create, start and resume before the fragment is
        // added.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MatchCenterMainFragment.newInstance(canGoBack = true))
            .commitNow()
        // Runs the main-thread work posted while the fragment was created.
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("All", "Live"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // With canGoBack = true, the first header icon is expected to be visible.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.firstIcon)!!.visibility)

        val matches = activity.findViewById<RecyclerView>(R.id.contentRecycler)!!
        // One 30-second budget covers both polling loops in this test.
        val deadline = System.currentTimeMillis() + 30_000
        var teasers = 0
        // Each pass sleeps briefly and then idles the main looper, so results posted from the
        // background reach the adapter. The loop stops at the first MatchShortTeaserUIModel row or
        // at the deadline.
        while (teasers == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            @Suppress("UNCHECKED_CAST")
            val items = (matches.adapter as com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<Any>).items
            teasers = items.count { it is MatchShortTeaserUIModel }
        }
        assertTrue(teasers > 0)

        // Clears the log so that only the calls caused by the two clicks are counted.
        synchronized(FakeMatchCenter.calls) { FakeMatchCenter.calls.clear() }
        activity.findViewById<View>(R.id.secondIcon)!!.performClick()
        activity.findViewById<View>(R.id.thirdIcon)!!.performClick()
        // Waits until openAuthorization is logged, because the click handlers can finish off the
        // main thread.
        while (synchronized(FakeMatchCenter.calls) { "openAuthorization" !in FakeMatchCenter.calls } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Copies the log under the lock so the checks read a fixed list.
        val seen = synchronized(FakeMatchCenter.calls) { FakeMatchCenter.calls.toList() }
        // the tournaments button is tracked, then opens them; a guest is asked to sign in for notifications
        assertTrue(seen.indexOf("trackEvent") in 0 until seen.indexOf("openCalendar"))
        // The third icon has to end in the authorization screen.
        assertTrue("openAuthorization" in seen)
    }

    /** A day picked in the calendar loads that day, also where the clock is behind UTC. */
    @Test
    fun aPickedDayLoadsThatDayBehindUtc() {
        // The default zone is process-wide, so it is saved here and restored in finally for the
        // tests that follow.
        val zone = TimeZone.getDefault()
        // New York's winter offset is −5 hours. UTC midnight of a day, which is how
        // MaterialDatePicker reports a selection, is 19:00 of the day before in this zone, so a
        // purely local conversion would request the wrong day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // newInstance() with default arguments, unlike the first test.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MatchCenterMainFragment.newInstance()).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            // The screen's single top fragment hosts AllMatchesFragment among its children.
            // single() fails if there is not exactly one.
            val allMatches = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<AllMatchesFragment>().single()
            // Local noon of the day, which in New York is still the same calendar day in UTC.
            allMatches.showMatchesForDate(GregorianCalendar(2026, Calendar.DECEMBER, 15, 12, 0).timeInMillis)
            // Each call waits through the fixed idling of settle and then copies the dates under
            // the lock.
            fun requested() = settle { synchronized(FakeMatchCenter.requestedDates) { FakeMatchCenter.requestedDates.toList() } }
            // last() skips any dates requested earlier, for example by the load when the screen
            // opened.
            assertEquals("2026-12-15", requested().last())
            // Clears the dates so that only loads after the picker is confirmed are checked.
            synchronized(FakeMatchCenter.requestedDates) { FakeMatchCenter.requestedDates.clear() }

            // The first frame opens a MaterialDatePicker, which is looked up among the child
            // fragments of AllMatchesFragment.
            allMatches.requireView().findViewById<View>(R.id.firstFrame)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val picker = allMatches.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
            // Confirms without changing the selection, so the picker returns the day already on
            // screen, in UTC milliseconds.
            picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
            // Comparing as a set accepts any number of loads, as long as every one is for the
            // picked day.
            assertEquals(setOf("2026-12-15"), requested().toSet())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** Idles the main looper for a while (the loads run on other threads) and returns what [read] gives then. */
    private fun <T> settle(read: () -> T): T {
        // Fixed idling of 50 passes of 20 ms each, about one second, with no condition to stop
        // early.
        repeat(50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return read()
    }
}
