/*
 * Wraps TournamentsAnalyticsTracker around an AnalyticsTracker that keeps only what arrives
 * through trackEvent and trackScreen and drops every other call. The lists therefore show both the
 * labels and screens the tracker builds and which tracker methods it uses to send them.
 */
package com.valvorix.features.feature_tournaments

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.features.feature_tournaments.data.TournamentsAnalyticsTracker
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each tournament group is reported under its own screen and its own click label. */
class TournamentsAnalyticsTest {

    private val events = mutableListOf<AnalyticsEvent>()
    private val screens = mutableListOf<AnalyticsScreen>()
    private val tracker = TournamentsAnalyticsTracker(object : AnalyticsTracker {
        override fun trackEvent(event: AnalyticsEvent) { events += event }
        override fun track(event: AnalyticsEvent) = Unit
        override fun logEvent(event: AnalyticsEvent) = Unit
        override fun logEvent(event: String, parameter: String) = Unit
        override fun track(screen: AnalyticsScreen) = Unit
        override fun trackScreen(screen: AnalyticsScreen) { screens += screen }
    })

    @Test
    fun groupClickLabels() {
        // Labels come in the declaration order of TournamentGroupType, one click event for each
        // group type.
        TournamentGroupType.values().forEach { tracker.trackGoToSelectedTournaments(it) }

        assertEquals(listOf("countries", "national", "clubs"), events.map { it.label })
    }

    @Test
    fun groupScreens() {
        // The last argument ends up only in the country screen as country_id; the national-team
        // and international screens carry just sport_id, so "x" is dropped.
        tracker.trackGoToTournamentsGroup("1", TournamentGroupType.BY_COUNTRY, "it")
        tracker.trackGoToTournamentsGroup("1", TournamentGroupType.BY_NATIONAL_TEAM, "x")
        tracker.trackGoToTournamentsGroup("1", TournamentGroupType.BY_CLUB_INTERNATIONAL, "x")

        assertEquals(
            listOf(
                "country_tournaments" to mapOf("country_id" to "it", "sport_id" to "1"),
                "national_team_tournaments" to mapOf("sport_id" to "1"),
                "international_tournaments" to mapOf("sport_id" to "1"),
            ),
            screens.map { it.name to it.params }
        )
    }
}
