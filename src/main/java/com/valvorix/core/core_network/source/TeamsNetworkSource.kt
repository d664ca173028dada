/*
 * Declares suspending loads of a team's information, type and rank in a tournament, and of the
 * tournaments it took part in.
 */
package com.valvorix.core.core_network.source

import android.util.Range
import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.common.common_models.domain.team.TeamTypeModel

interface TeamsNetworkSource {

    suspend fun getTeamInformation(teamId: String): TeamInformationDataModel

    suspend fun getTeamType(teamId: String): TeamTypeModel

    /**
     * Needs both the team id and the tournament id.
     */
    suspend fun getTeamRankInTournament(teamId: String, tournamentId: String): TeamRanksInTournamentModel

    /**
     * android.util.Range keeps an inclusive lower and upper bound, and its constructor rejects a
     * lower bound above the upper one.
     */
    suspend fun getTournamentsTeamParticipated(teamId: String, years: Range<Int>): List<Tournament>
}
