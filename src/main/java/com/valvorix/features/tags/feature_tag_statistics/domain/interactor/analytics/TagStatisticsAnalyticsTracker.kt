/*
 * Turns tag statistics screen events into analytics calls. Each override builds one event or
 * screen model from its string argument and hands it straight to the injected AnalyticsTracker. No
 * state is kept, so calls may come in any order.
 */
package com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.PersonsStatisticsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.StatisticsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonStatisticsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentStatisticsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentStatisticsAnalyticsParam

/**
 * Ad callbacks go through trackEvent, and screen callbacks go through trackScreen.
 */
class TagStatisticsAnalyticsTracker(
    private val analytics: AnalyticsTracker,
) : PersonStatisticsAnalyticsInteractor {
    override fun adClicked(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun adShown(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    override fun screenShown(tagId: String) {
        analytics.trackScreen(TagPersonStatisticsScreenAnalytics(PersonsStatisticsAnalyticsParam(StatisticsAnalyticsParam(tagId))))
    }

    /**
     * Records a tournament statistics screen view, not an event. It wraps tagId in
     * TournamentStatisticsAnalyticsParam, where screenShown uses PersonsStatisticsAnalyticsParam.
     */
    override fun trackTeamClicked(tagId: String) {
        analytics.trackScreen(TagTournamentStatisticsScreenAnalytics(TournamentStatisticsAnalyticsParam(StatisticsAnalyticsParam((tagId)))))
    }
}
