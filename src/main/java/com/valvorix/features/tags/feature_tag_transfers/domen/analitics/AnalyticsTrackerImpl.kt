/*
 * Forwards each transfers screen event to the core analytics tracker under a fixed event name,
 * with the related id as the value.
 */
package com.valvorix.features.tags.feature_tag_transfers.domen.analitics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker as CoreAnalyticsTracker

/**
 * Logs the transfers screen's events as named events, with the id they concern where there is one.
 */
class AnalyticsTrackerImpl(
    private val analytics: CoreAnalyticsTracker,
) : AnalyticsTracker {

    /**
     * The stat object id of the shown screen is the event's value.
     */
    override fun trackScreenShown(statObjectId: String) = analytics.logEvent("transfers_screen_shown", statObjectId)

    /**
     * This event has no id to report, so it passes an empty string as the value, as do the other
     * id-less events below.
     */
    override fun trackFilterOpened() = analytics.logEvent("transfers_filter_opened", "")

    override fun trackNewsTitleVisible() = analytics.logEvent("transfers_news_title_visible", "")

    override fun trackTransfersListEndReached() = analytics.logEvent("transfers_list_end_reached", "")

    override fun trackPlayerClick(playerId: String) = analytics.logEvent("transfers_player_click", playerId)

    override fun trackLoadMore() = analytics.logEvent("transfers_load_more", "")

    override fun trackRetryClick() = analytics.logEvent("transfers_retry_click", "")
}
