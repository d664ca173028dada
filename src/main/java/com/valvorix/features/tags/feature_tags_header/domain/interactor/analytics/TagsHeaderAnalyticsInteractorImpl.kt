/*
 * Logs each header link as an AnalyticsTracker event with a fixed name, and the id as its value.
 */
package com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker

/**
 * Logs the header's links as named events with the id they were opened for.
 */
class TagsHeaderAnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker,
) : TagsHeaderAnalyticsInteractor {

    /**
     * The table and calendar events carry a tournament id, and the tag event carries a tag id.
     */
    override fun trackOpenTable(tournamentId: String) = analytics.logEvent("tag_header_open_table", tournamentId)

    override fun trackOpenCalendar(tournamentId: String) = analytics.logEvent("tag_header_open_calendar", tournamentId)

    override fun trackOpenTag(tagId: String) = analytics.logEvent("tag_header_open_tag", tagId)
}
