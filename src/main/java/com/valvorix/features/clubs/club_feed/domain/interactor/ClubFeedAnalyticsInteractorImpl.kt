/*
 * Turns club feed user actions into analytics events. Each method wraps its single argument in one
 * event object and hands it to the injected AnalyticsTracker at once, with no filtering, batching
 * or return value. The ad click and ad shown events carry the ad unit id, the two match teaser
 * events carry a match id or a visibility flag, and the blog event carries a blog id.
 */
package com.valvorix.features.clubs.club_feed.domain.interactor

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBlogAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenMatchFromTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ScrollMatchesTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent

class ClubFeedAnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker,
) : ClubFeedAnalyticsInteractor {

    override fun trackProgrammaticAdClick(adUnitId: String) {
        analytics.track(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun trackProgrammaticAdShown(adUnitId: String) {
        analytics.track(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    /**
     * The second argument sets the report target kind to post for every call from this feed.
     */
    override fun trackReportDialog(postId: String) {
        analytics.track(ShowReportDialogEvent(postId, "post"))
    }

    override fun trackOpenMatchFromTeaser(matchId: String) {
        analytics.track(OpenMatchFromTeaserAnalyticsEvent(matchId))
    }

    override fun trackGoToBlog(blogId: String) {
        analytics.track(GoToBlogAnalyticsEvent(blogId))
    }

    override fun trackScrollMatchesTeaser(visible: Boolean) {
        analytics.track(ScrollMatchesTeaserAnalyticsEvent(visible))
    }
}
