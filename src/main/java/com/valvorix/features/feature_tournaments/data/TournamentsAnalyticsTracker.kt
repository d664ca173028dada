/*
 * Turns user actions on the tournament screens into analytics calls on one AnalyticsTracker. Going
 * to a tournament or to a selected group becomes an event, while opening the tournaments screen or
 * a group screen is reported as a screen view. Group handling branches on TournamentGroupType, and
 * each branch builds its own screen model and parameters.
 */
package com.valvorix.features.feature_tournaments.data

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.CountryTournamentsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.CountryTournamentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToSelectedTournamentsAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToTournamentAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.InternationalTournamentsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.InternationalTournamentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.NationalTeamTournamentsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.NationalTeamTournamentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentsScreenAnalytics
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsInteractor
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType

internal class TournamentsAnalyticsTracker(
    private val analytics: AnalyticsTracker
) : TournamentsAnalyticsInteractor {

    /**
     * Sends a single event that carries only the tournament id; apply serves just to call
     * trackEvent on analytics.
     */
    override fun trackGoToTournament(tournamentId: String) {
        analytics.apply {
            trackEvent(GoToTournamentAnalyticsEvent(tournamentId = tournamentId))
        }
    }

    override fun trackGoToTournamentsGroup(
        sportId: String,
        groupType: TournamentGroupType,
        groupId: String
    ) {
        // The else branch tracks nothing, so a group type not listed here produces no screen
        // report.
        when (groupType) {
            // Only the country screen records groupId, as countryId next to the sport id.
            TournamentGroupType.BY_COUNTRY -> analytics.apply {
                trackScreen(
                    CountryTournamentsScreenAnalytics(
                        param = CountryTournamentsAnalyticsParam(
                            countryId = groupId,
                            sportId = sportId
                        )
                    )
                )
            }

            // Here and in the international branch, groupId is not sent; the parameter carries the
            // sport id alone.
            TournamentGroupType.BY_NATIONAL_TEAM -> analytics.apply {
                trackScreen(
                    NationalTeamTournamentsScreenAnalytics(
                        param = NationalTeamTournamentsAnalyticsParam(
                            sportID = sportId
                        )
                    )
                )
            }

            TournamentGroupType.BY_CLUB_INTERNATIONAL -> analytics.apply {
                trackScreen(
                    InternationalTournamentsScreenAnalytics(
                        param = InternationalTournamentsAnalyticsParam(
                            sportID = sportId
                        )
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * Reports a screen view for the tournaments list of the given sport.
     */
    override fun trackTournamentsScreen(sportId: String) {
        analytics.run {
            trackScreen(TournamentsScreenAnalytics(sportId = sportId))
        }
    }

    override fun trackGoToSelectedTournaments(groupType: TournamentGroupType) {
        // Used as an expression, this when must cover every TournamentGroupType, so adding a type
        // breaks compilation here, whereas trackGoToTournamentsGroup would quietly ignore it. For
        // example, BY_NATIONAL_TEAM is sent as param "national".
        val param = when (groupType) {
            TournamentGroupType.BY_COUNTRY -> "countries"
            TournamentGroupType.BY_NATIONAL_TEAM -> "national"
            TournamentGroupType.BY_CLUB_INTERNATIONAL -> "clubs"
        }
        analytics.trackEvent(GoToSelectedTournamentsAnalyticsEvent(param = param))
    }
}
