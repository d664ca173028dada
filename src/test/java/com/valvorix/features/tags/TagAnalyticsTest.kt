/*
 * Checks the tag analytics interactors against a tracker that keeps every event and screen in
 * lists. Table side choices must become event labels, and table screens must be tracked only for
 * football tournaments and teams. The main feed must pick its screen type from the tag category.
 */
package com.valvorix.features.tags

import com.valvorix.common.common_models.domain.table.TableCategory
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamTableScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentTableScreenAnalytics
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.MainFeedAnalyticsImpl
import com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics.TableAnalyticsInteractorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TagAnalyticsTest {

    /**
     * Every event overload feeds events and every screen overload feeds screens, so the assertions
     * hold whichever method an interactor calls. The string form of logEvent records nothing.
     */
    private class RecordingTracker : AnalyticsTracker {
        val events = mutableListOf<AnalyticsEvent>()
        val screens = mutableListOf<AnalyticsScreen>()
        override fun trackEvent(event: AnalyticsEvent) { events += event }
        override fun track(event: AnalyticsEvent) { events += event }
        override fun logEvent(event: AnalyticsEvent) { events += event }
        override fun logEvent(event: String, parameter: String) = Unit
        override fun track(screen: AnalyticsScreen) { screens += screen }
        override fun trackScreen(screen: AnalyticsScreen) { screens += screen }
    }

    @Test
    fun tableSideIsReportedAsHomeAwayOrTotal() {
        val tracker = RecordingTracker()
        val interactor = TableAnalyticsInteractorImpl(tracker)

        // HOME, AWAY and ALL must come out in call order as the labels home, away and total.
        interactor.sendTableSideAnalytics(TableCategory.HOME)
        interactor.sendTableSideAnalytics(TableCategory.AWAY)
        interactor.sendTableSideAnalytics(TableCategory.ALL)

        assertEquals(listOf("home", "away", "total"), tracker.events.map { it.label })
    }

    @Test
    fun tableScreenIsTrackedOnlyForFootballTournamentsAndTeams() {
        val tracker = RecordingTracker()
        val interactor = TableAnalyticsInteractorImpl(tracker)

        interactor.sendTagScreenAnalytics("7", TagCategory.FOOTBALL_TOURNAMENT)
        interactor.sendTagScreenAnalytics("8", TagCategory.FOOTBALL_TEAM)
        // CUSTOM yields no screen, so only two screens are recorded, in the order of the first two
        // calls.
        interactor.sendTagScreenAnalytics("9", TagCategory.CUSTOM)

        assertEquals(2, tracker.screens.size)
        assertTrue(tracker.screens[0] is TagTournamentTableScreenAnalytics)
        assertTrue(tracker.screens[1] is TagTeamTableScreenAnalytics)
    }

    @Test
    fun mainScreenEventFollowsTheCategoryFamily() {
        val tracker = RecordingTracker()
        val analytics = MainFeedAnalyticsImpl(tracker)

        analytics.trackTagMainScreen("1", TagCategory.NON_FOOTBALL_PERSON)
        analytics.trackTagMainScreen("2", TagCategory.FOOTBALL_TOURNAMENT)
        // ALL yields no screen. A non-football person maps to the person screen and a football
        // tournament to the tournament screen.
        analytics.trackTagMainScreen("3", TagCategory.ALL)

        assertEquals(2, tracker.screens.size)
        assertTrue(tracker.screens[0] is TagPersonMainScreenAnalytics)
        assertTrue(tracker.screens[1] is TagTournamentMainScreenAnalytics)
    }
}
