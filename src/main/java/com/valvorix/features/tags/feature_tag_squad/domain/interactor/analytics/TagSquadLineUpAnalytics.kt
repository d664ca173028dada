/*
 * Reports that a tag's line-up screen was shown by wrapping the tag id in three nested parameter
 * objects and passing them to the analytics tracker in one track call.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.LineUpAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamLineUpAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamLineUpScreenAnalytics

class TagSquadLineUpAnalytics(private val analytics: AnalyticsTracker) : SquadAnalyticsInteractor {
    /**
     * Each call sends one event, with the tag id passed through unchanged and not checked.
     */
    override fun trackScreenShown(tagId: String) {
        analytics.track(
            TagTeamLineUpScreenAnalytics(
                TagTeamLineUpAnalyticsParam(LineUpAnalyticsParam(tagId)),
            ),
        )
    }
}
