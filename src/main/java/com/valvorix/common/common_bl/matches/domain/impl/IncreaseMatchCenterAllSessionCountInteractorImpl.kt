/*
 * Raises the persisted all-matches match center session count by one, reading the current value
 * and writing the new one back through the same repository.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.IncreaseMatchCenterAllSessionCountInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesSettingsRepository
import com.valvorix.common.common_models.domain.Result
import com.valvorix.common.common_utils.result_api.mapSuspend

class IncreaseMatchCenterAllSessionCountInteractorImpl(
    private val matchesSettingsRepository: MatchesSettingsRepository
) : IncreaseMatchCenterAllSessionCountInteractor {
    override suspend fun execute(): Result<Unit> {
        return matchesSettingsRepository.getMatchCenterAllSessionCount().mapSuspend { count ->
            val newCount = count + 1
            matchesSettingsRepository.setMatchCenterAllSessionCount(newCount)
        }
    }
}
