/*
 * Returns a team's popular lineup for a given season. When no season is given, it first looks up
 * the team's home tournament season and then requests the lineup for that season's id.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamHomeTournamentAndSeasonInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMapResultSuspend

internal class GetTeamPopularLineupInteractorImpl(
    private val teamsRepository: TeamsRepository,
    private val getTeamHomeTournamentAndSeasonInteractor: GetTeamHomeTournamentAndSeasonInteractor,
) : GetTeamPopularLineupInteractor {

    override suspend fun execute(
        teamId: String,
        seasonId: String?,
    ): OperationResult<List<PopularLineupModel>> {
        // A non-null seasonId needs one repository call. A null one needs two calls in sequence,
        // for example execute(teamId, null), where the home lookup's season.id becomes the
        // seasonId. flatMapResultSuspend chains the lineup request onto the lookup's result.
        return if (seasonId != null) {
            teamsRepository.getPopularLineup(teamId = teamId, seasonId = seasonId)
        } else {
            // Without a season, use the season of the team's home tournament
            getTeamHomeTournamentAndSeasonInteractor.execute(teamId = teamId).flatMapResultSuspend { season ->
                teamsRepository.getPopularLineup(
                    teamId = teamId,
                    seasonId = season.id,
                )
            }
        }
    }
}
