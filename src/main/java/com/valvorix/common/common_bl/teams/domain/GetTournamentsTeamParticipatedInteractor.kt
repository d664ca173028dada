/*
 * Declares an operator invoke that takes a team id and an android.util.Range of years. Range
 * itself rejects a lower bound above its upper bound when it is constructed.
 */
package com.valvorix.common.common_bl.teams.domain

import android.util.Range
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.Tournament

/**
 * The tournaments a team played in during the given years.
 */
interface GetTournamentsTeamParticipatedInteractor {

    suspend operator fun invoke(teamId: String, years: Range<Int>): OperationResult<List<Tournament>>
}
