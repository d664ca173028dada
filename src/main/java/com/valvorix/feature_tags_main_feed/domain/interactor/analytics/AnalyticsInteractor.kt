/*
 * Analytics calls of the tag main feed, each firing one event with the id it concerns. Only the
 * screen event also takes the tag's category, and two ranking stats events take no arguments.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory

interface AnalyticsInteractor {

    fun trackProgrammaticAdClick(adUnitId: String)

    fun trackProgrammaticAdShown(adUnitId: String)

    fun trackReportDialog(postId: String)

    fun trackOpenMatchFromTeaser(matchId: String)

    fun trackNewsClick(newsId: String)

    fun trackTagMainScreen(tagId: String, tagCategory: TagCategory)

    fun trackOpenPlayerRankingStats(playerId: String)

    fun trackOpenStatsRankingStats()

    fun trackRankingStatsWidgetShown()
}
