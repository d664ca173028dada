/*
 * Turns match-screen user actions into analytics calls on the injected tracker. Screen opens for
 * the match, its statistics and its table go through trackScreen with a param object wrapping the
 * match id, while every other action goes through trackEvent. Several methods first map a boolean
 * or enum argument to a fixed string label or an id and then build the event. The class holds no
 * state besides the tracker, so its methods are independent and can be called in any order.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.analytics

import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.table.TableCategory
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.MainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchStatisticsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchTableScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.StatisticsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TableAnalyticsParam
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButton
import com.valvorix.features.matches.feature_match.domain.model.BroadcastMessagesSort
import com.valvorix.features.matches.feature_match.domain.model.analytics.BroadcastButtonAnalyticsEvent
import com.valvorix.features.matches.feature_match.domain.model.analytics.BroadcastScreenAnalyticsEvent
import com.valvorix.features.matches.feature_match.domain.model.analytics.BroadcastSortAnalyticsEvent
import com.valvorix.features.matches.feature_match.domain.model.analytics.MatchEventTabAnalyticsEvent
import com.valvorix.features.matches.feature_match.domain.model.analytics.MatchTabAnalyticsEvent
import com.valvorix.features.matches.feature_match.domain.model.analytics.PersonClickAnalyticsEvent
import com.valvorix.features.matches.feature_match.domain.model.analytics.PersonOpenedAnalyticsEvent
import com.valvorix.features.matches.feature_match.domain.model.analytics.TableCategoryAnalyticsEvent
import com.valvorix.features.matches.feature_match.domain.model.analytics.TeamClickAnalyticsEvent
import com.valvorix.features.matches.feature_match.domain.model.analytics.TeamOpenedAnalyticsEvent
import com.valvorix.features.matches.feature_match.domain.model.analytics.TeamSideAnalyticsEvent

/**
 * Implements AnalyticsInteractor by delegating each call to the one AnalyticsTracker passed in;
 * nothing is cached or batched here, so each call reaches the tracker at once.
 */
class MatchAnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker,
) : AnalyticsInteractor {

    override fun onMatchScreenOpened(matchId: String) {
        analytics.trackScreen(params = MatchScreenAnalytics(mainParam = MainAnalyticsParam(matchId)))
    }

    override fun onMatchStatisticsOpened(matchId: String) {
        analytics.trackScreen(params = MatchStatisticsScreenAnalytics(mainParam = StatisticsAnalyticsParam(matchId)))
    }

    override fun onMatchTabSelected(
        matchId: String,
        isLastMatches: Boolean,
    ) {
        // The boolean picks the label: true sends "last_matches", false sends "head_to_head"; the
        // match id goes into the event unchanged.
        analytics.trackEvent(
            event = MatchTabAnalyticsEvent(
                matchId = matchId,
                label = if (isLastMatches) "last_matches" else "head_to_head",
            ),
        )
    }

    /**
     * Unlike the tab event above, this event carries no match id, only the label: true gives
     * "match_event", false gives "statistics".
     */
    override fun onMatchEventTabToggled(isMatchEvent: Boolean) {
        analytics.trackEvent(
            event = MatchEventTabAnalyticsEvent(
                label = if (isMatchEvent) "match_event" else "statistics",
            ),
        )
    }

    override fun onPersonSelected(personId: String) {
        analytics.trackEvent(event = PersonOpenedAnalyticsEvent(personId = personId))
    }

    /**
     * The ad unit id is sent as the event's code field; shown and click events differ only in
     * event type.
     */
    override fun onProgrammaticAdShown(adUnitId: String) {
        analytics.trackEvent(event = ProgrammaticAdShownAnalyticsEvent(code = adUnitId))
    }

    override fun onProgrammaticAdClick(adUnitId: String) {
        analytics.trackEvent(event = ProgrammaticAdClickAnalyticsEvent(code = adUnitId))
    }

    override fun onMatchTableOpened(matchId: String) {
        analytics.trackScreen(params = MatchTableScreenAnalytics(mainParam = TableAnalyticsParam(matchId)))
    }

    override fun onTableCategorySelected(side: TableCategory) {
        // HOME and AWAY get their own labels; any other TableCategory value falls to the else
        // branch and is reported as "all", including values added to the enum later.
        val teamSide = when (side) {
            TableCategory.HOME -> "home"
            TableCategory.AWAY -> "away"
            else -> "all"
        }
        analytics.trackEvent(TableCategoryAnalyticsEvent(tableButton = teamSide))
    }

    override fun trackShowMoreBroadcast() {
        analytics.trackEvent(BroadcastScreenAnalyticsEvent())
    }

    override fun onBroadcastSortChanged(sort: BroadcastMessagesSort) {
        // This when has no else branch, so it must cover every sort value; a new sort value will
        // not compile until it is given a label here.
        val sortName = when (sort) {
            BroadcastMessagesSort.NEWEST_TO_OLDEST -> "new"
            BroadcastMessagesSort.OLDEST_TO_NEWEST -> "old"
        }
        analytics.trackEvent(BroadcastSortAnalyticsEvent(sortName))
    }

    override fun onBroadcastButtonClick(button: BroadcastButton) {
        val value = when (button) {
            BroadcastButton.ALL_COMMENTS -> "all_comments"
            // The label sent for KEY_MOMENTS is "key_points", a fixed string rather than anything
            // derived from the enum name.
            BroadcastButton.KEY_MOMENTS -> "key_points"
        }
        analytics.trackEvent(BroadcastButtonAnalyticsEvent(value))
    }

    override fun onTeamSideSelected(teamSide: TeamSide, homeTeamId: String, awayTeamId: String) {
        // The event records the chosen team's id, not the side: HOME gives homeTeamId, and every
        // other side, AWAY included, gives awayTeamId.
        val teamId = when (teamSide) {
            TeamSide.HOME -> homeTeamId
            else -> awayTeamId
        }
        analytics.trackEvent(TeamSideAnalyticsEvent(teamId))
    }

    override fun onTeamOpened(teamId: String) {
        analytics.trackEvent(TeamOpenedAnalyticsEvent(teamId))
    }

    override fun onPersonClick(personId: String) {
        analytics.trackEvent(PersonClickAnalyticsEvent(personId))
    }

    override fun onTeamClick(teamId: String) {
        analytics.trackEvent(TeamClickAnalyticsEvent(teamId))
    }
}
