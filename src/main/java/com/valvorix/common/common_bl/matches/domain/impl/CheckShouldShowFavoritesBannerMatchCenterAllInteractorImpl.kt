/*
 * Decides whether the favorites banner should appear in the all-matches match center by reading
 * the stored session count from the settings repository and comparing it with a fixed limit.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.CheckShouldShowFavoritesBannerMatchCenterAllInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesSettingsRepository
import com.valvorix.common.common_models.domain.Result
import com.valvorix.common.common_utils.result_api.map

class CheckShouldShowFavoritesBannerMatchCenterAllInteractorImpl(
    private val matchesSettingsRepository: MatchesSettingsRepository
) : CheckShouldShowFavoritesBannerMatchCenterAllInteractor {
    override suspend fun execute(): Result<Boolean> {
        // The limit is inclusive, so a count of 5 gives true and 6 gives false; only a successful
        // read is compared.
        return matchesSettingsRepository.getMatchCenterAllSessionCount().map { count ->
            count <= MAX_SESSION_COUNT
        }
    }

    private companion object {
        private const val MAX_SESSION_COUNT = 5
    }
}
