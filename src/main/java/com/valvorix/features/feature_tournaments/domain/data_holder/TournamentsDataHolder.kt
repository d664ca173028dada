/*
 * Takes two tournament lists through saveTournaments and returns them separately. One scoped
 * instance is shared by both tournament view model factories.
 */
package com.valvorix.features.feature_tournaments.domain.data_holder

import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel

interface TournamentsDataHolder {

    fun saveTournaments(intClubTournaments: List<CommonTournamentModel>, nationalTeamTournaments: List<CommonTournamentModel>)

    fun getNationalTeamTournaments(): List<CommonTournamentModel>

    fun getIntClubTournaments(): List<CommonTournamentModel>

    fun clear()
}
