/*
 * Declares suspending loads of a team's squad line-up and of its loaned players, both by team id.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.line_up.LoanedPlayer
import com.valvorix.common.common_models.domain.line_up.SquadLineUpDataModel

interface TagLineUpNetworkSource {

    suspend fun loadTeamLineUp(teamId: String): SquadLineUpDataModel

    suspend fun loadTeamLoanedPlayers(teamId: String): List<LoanedPlayer>
}
