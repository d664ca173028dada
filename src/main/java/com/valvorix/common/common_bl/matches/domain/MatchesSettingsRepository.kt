/*
 * Stores the match center all session count. Reading and writing are separate suspend calls, each
 * wrapped in Result.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.Result

interface MatchesSettingsRepository {

    suspend fun getMatchCenterAllSessionCount(): Result<Int>

    suspend fun setMatchCenterAllSessionCount(count: Int): Result<Unit>
}
