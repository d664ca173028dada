/*
 * Turns table screen actions into analytics calls. Choosing a table side or picking a season is
 * logged as an event, and opening a tag screen becomes a screen-tracking call for tournaments and
 * teams.
 */
package com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics

import com.valvorix.common.common_models.domain.table.TableCategory
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.SelectSeasonsFromDropdownEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TableAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamTableScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentTableScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamTableAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentTableAnalyticsParam
import com.valvorix.features.tags.feature_tag_table.domain.model.analytics.TableSideAnalyticsEvent

internal class TableAnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker,
) : AnalyticsInteractor {

    override fun sendTableSideAnalytics(side: TableCategory) {
        // Only HOME and AWAY have their own labels. Every other TableCategory value is reported as
        // "total", so any added category would also be logged as total.
        val sideToSend = when (side) {
            TableCategory.HOME -> "home"
            TableCategory.AWAY -> "away"
            else -> "total"
        }
        analytics.logEvent(TableSideAnalyticsEvent(sideToSend))
    }

    /**
     * The season id is passed through unchanged as the event's value.
     */
    override fun sendSeasonSelectedAnalytics(seasonId: String) {
        analytics.logEvent(SelectSeasonsFromDropdownEvent(seasonId))
    }

    override fun sendTagScreenAnalytics(tagId: String, tagCategory: TagCategory) {
        // The tag id is wrapped as the tournament or team parameter depending on the category. Any
        // other tag category sends no screen event at all.
        when (tagCategory) {
            TagCategory.FOOTBALL_TOURNAMENT -> {
                analytics.trackScreen(
                    TagTournamentTableScreenAnalytics(
                        TournamentTableAnalyticsParam(
                            tournamentId = TableAnalyticsParam(tagId)
                        )
                    )
                )
            }

            TagCategory.FOOTBALL_TEAM -> {
                analytics.trackScreen(
                    params = TagTeamTableScreenAnalytics(
                        TeamTableAnalyticsParam(
                            teamId = TableAnalyticsParam(tagId)
                        )
                    )
                )
            }

            else -> Unit
        }
    }
}
