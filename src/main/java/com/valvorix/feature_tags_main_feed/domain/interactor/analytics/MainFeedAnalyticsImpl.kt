/*
 * Turns main feed user actions and screen views into analytics objects and passes them to the
 * injected tracker. Clicks, ad impressions, dialogs and widget openings are sent with trackEvent.
 * The tag screen view is sent with trackScreen and picks its screen object from the tag category.
 * The class keeps no state of its own, so calls may come in any order.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.CustomMainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.MainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenMatchFromTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenPlayerRankingStatsWidgetAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenStatsRankingStatsWidgetAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.PersonMainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.RankingStatsWidgetShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamMainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentMainAnalyticsParam

class MainFeedAnalyticsImpl(
    private val analytics: AnalyticsTracker
) : AnalyticsInteractor {


    /**
     * The ad unit id is sent as the event's code, so clicks can be grouped per ad unit.
     */
    override fun trackProgrammaticAdClick(adUnitId: String) {
        analytics.trackEvent(
            ProgrammaticAdClickAnalyticsEvent(
                code = adUnitId
            )
        )
    }

    /**
     * Pairs with trackProgrammaticAdClick: the same ad unit id is used as the code, so shown and
     * click counts for one unit can be matched.
     */
    override fun trackProgrammaticAdShown(adUnitId: String) {
        analytics.trackEvent(
            ProgrammaticAdShownAnalyticsEvent(
                code = adUnitId
            )
        )
    }

    /**
     * The content type is fixed to "post", so this method only reports dialogs opened for posts,
     * keyed by the post id.
     */
    override fun trackReportDialog(postId: String) {
        analytics.trackEvent(
            ShowReportDialogEvent(
                contentType = "post",
                contentId = postId
            )
        )
    }

    /**
     * Records which match was opened from a teaser, keyed by the match id.
     */
    override fun trackOpenMatchFromTeaser(matchId: String) {
        analytics.trackEvent(
            OpenMatchFromTeaserAnalyticsEvent(
                matchId = matchId
            )
        )
    }

    /**
     * Unlike the other events, this one is built from a generic AnalyticsEvent with literal
     * action, event and category strings, and the news id as its label; changing these strings
     * changes how existing reports group the event.
     */
    override fun trackNewsClick(newsId: String) {
        analytics.trackEvent(
            AnalyticsEvent(
                action = "to_news",
                event = "click",
                category = "tag_main_feed",
                label = newsId
            )
        )
    }

    /**
     * Every tracked screen wraps the tag id in MainAnalyticsParam, then in a type-specific param,
     * then in a screen object.
     */
    override fun trackTagMainScreen(tagId: String, tagCategory: TagCategory) {
        // Football and non-football variants of the same kind map to the same screen object, so
        // the two can't be told apart in screen analytics; any category not listed falls into the
        // empty else branch and nothing is tracked.
        when (tagCategory) {
            TagCategory.FOOTBALL_PERSON -> analytics.trackScreen(
                TagPersonMainScreenAnalytics(
                    PersonMainAnalyticsParam(
                        MainAnalyticsParam(
                            id = tagId
                        )
                    )
                )
            )

            TagCategory.NON_FOOTBALL_PERSON -> analytics.trackScreen(
                TagPersonMainScreenAnalytics(
                    PersonMainAnalyticsParam(
                        MainAnalyticsParam(
                            id = tagId
                        )
                    )
                )
            )

            TagCategory.FOOTBALL_TEAM -> analytics.trackScreen(
                TagTeamMainScreenAnalytics(
                    TeamMainAnalyticsParam(
                        MainAnalyticsParam(
                            id = tagId
                        )
                    )
                )
            )

            TagCategory.NON_FOOTBALL_TEAM -> analytics.trackScreen(
                TagTeamMainScreenAnalytics(
                    TeamMainAnalyticsParam(
                        MainAnalyticsParam(
                            id = tagId
                        )
                    )
                )
            )

            TagCategory.FOOTBALL_TOURNAMENT -> analytics.trackScreen(
                TagTournamentMainScreenAnalytics(
                    TournamentMainAnalyticsParam(
                        MainAnalyticsParam(
                            id = tagId
                        )
                    )
                )
            )

            TagCategory.NON_FOOTBALL_TOURNAMENT -> analytics.trackScreen(
                TagTournamentMainScreenAnalytics(
                    TournamentMainAnalyticsParam(
                        MainAnalyticsParam(
                            id = tagId
                        )
                    )
                )
            )

            // A custom tag is the only category with its own param type, CustomMainAnalyticsParam.
            TagCategory.CUSTOM -> analytics.trackScreen(
                TagCustomMainScreenAnalytics(
                    CustomMainAnalyticsParam(
                        MainAnalyticsParam(
                            id = tagId
                        )
                    )
                )
            )

            else -> {}
        }
    }

    /**
     * The player id is attached to the event, unlike the stats ranking event below, which carries
     * no id.
     */
    override fun trackOpenPlayerRankingStats(playerId: String) {
        analytics.trackEvent(
            OpenPlayerRankingStatsWidgetAnalyticsEvent(
                playerId = playerId
            )
        )
    }

    /**
     * Takes no arguments, so the event records only that the stats ranking was opened.
     */
    override fun trackOpenStatsRankingStats() {
        analytics.trackEvent(OpenStatsRankingStatsWidgetAnalyticsEvent())
    }

    /**
     * Reports that the ranking stats widget was shown, with no id attached.
     */
    override fun trackRankingStatsWidgetShown() {
        analytics.trackEvent(RankingStatsWidgetShownAnalyticsEvent())
    }
}
