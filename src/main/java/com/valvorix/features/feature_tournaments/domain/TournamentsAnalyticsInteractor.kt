/*
 * Analytics events for tournament navigation. The component builds one instance from the
 * AnalyticsTracker and shares it between both view model factories.
 */
package com.valvorix.features.feature_tournaments.domain

import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType

interface TournamentsAnalyticsInteractor {

    fun trackGoToTournament(tournamentId: String)

    fun trackGoToTournamentsGroup(sportId: String, groupType: TournamentGroupType, groupId: String)

    fun trackTournamentsScreen(sportId: String)

    fun trackGoToSelectedTournaments(groupType: TournamentGroupType)
}
