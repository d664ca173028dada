/*
 * Declares a roster year lookup that returns a bare nullable list instead of an OperationResult
 * wrapper.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.season.RosterYear

interface GetTeamRosterYearsInteractor {

    /**
     * The roster years of the club, or of the national team when there is no club; null when they
     * can't be loaded.
     */
    suspend fun execute(clubId: String?, nationalTeamId: String?): List<RosterYear>?
}
