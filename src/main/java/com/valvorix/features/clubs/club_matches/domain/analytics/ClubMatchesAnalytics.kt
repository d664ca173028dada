/*
 * Converts club matches screen events into AnalyticsTracker calls: ad impressions and clicks
 * become events carrying the ad unit id, and screen views are chosen by tag category.
 */
package com.valvorix.features.clubs.club_matches.domain.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.CalendarAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamCalendarScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentCalendarScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamCalendarAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentCalendarAnalyticsParam
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.ClubMatchesAnalyticsTracker

class ClubMatchesAnalytics(private val analytics: AnalyticsTracker) : ClubMatchesAnalyticsTracker {
    override fun sendProgrammaticAdShown(adUnitId: String) {
        // Forwards the ad unit id unchanged; nothing here filters or deduplicates, so repeated
        // calls send repeated events.
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    override fun sendProgrammaticAdClick(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun trackTagCalendarScreen(tagId: String, tagCategory: TagCategory) {
        // Both football categories wrap the tag id the same way in CalendarAnalyticsParam and
        // differ only in the outer param and screen type; for example FOOTBALL_TEAM with id "t1"
        // becomes
        // TagTeamCalendarScreenAnalytics(TeamCalendarAnalyticsParam(CalendarAnalyticsParam("t1"))).
        val analyticsScreen: AnalyticsScreen? = when (tagCategory) {
            TagCategory.FOOTBALL_TEAM -> {
                TagTeamCalendarScreenAnalytics(
                    TeamCalendarAnalyticsParam(
                        CalendarAnalyticsParam(tagId),
                    ),
                )
            }

            TagCategory.FOOTBALL_TOURNAMENT -> {
                TagTournamentCalendarScreenAnalytics(
                    TournamentCalendarAnalyticsParam(
                        CalendarAnalyticsParam(tagId),
                    ),
                )
            }

            else -> null
        }
        // Categories other than the two football ones leave the screen null, so no screen call
        // reaches the tracker.
        analyticsScreen?.let { analytics.trackScreen(it) }
    }
}
