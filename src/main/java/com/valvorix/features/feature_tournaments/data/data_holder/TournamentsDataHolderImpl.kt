/*
 * Keeps the international club and national team tournament lists in memory between a
 * saveTournaments call and later reads. Each getter returns the list from the last save, or an
 * empty list before any save or after clear.
 */
package com.valvorix.features.feature_tournaments.data.data_holder

import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder

class TournamentsDataHolderImpl : TournamentsDataHolder {

    private var internationalTeamTournaments: List<CommonTournamentModel> = emptyList()
    private var intClubTournaments: List<CommonTournamentModel> = emptyList()

    override fun saveTournaments(intClubTournaments: List<CommonTournamentModel>, nationalTeamTournaments: List<CommonTournamentModel>) {
        // The national-team argument is kept in internationalTeamTournaments, and
        // getNationalTeamTournaments returns that field.
        this.internationalTeamTournaments = nationalTeamTournaments
        this.intClubTournaments = intClubTournaments
    }

    override fun getNationalTeamTournaments(): List<CommonTournamentModel> = internationalTeamTournaments

    override fun getIntClubTournaments(): List<CommonTournamentModel> = intClubTournaments

    override fun clear() {
        internationalTeamTournaments = emptyList()
        intClubTournaments = emptyList()
    }
}
