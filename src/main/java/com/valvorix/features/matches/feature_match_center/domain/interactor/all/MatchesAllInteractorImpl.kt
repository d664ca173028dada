/*
 * Loads matches for a chosen day by turning the start timestamp and the current time into request
 * parameters for the repository.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchesRepository

class MatchesAllInteractorImpl(
    private val matchesRepository: MatchesRepository,
) : GetTournamentsWithMatchesInteractor {
    /**
     * A null state is passed on as is, and the repository's result is returned unchanged with its
     * inferred type.
     */
    override suspend fun execute(
        startDate: Long,
        state: MatchState?,
    ) = matchesRepository.loadMatches(
        DateTimeUIUtils.formatRequestDate(startDate),
        DateTimeUIUtils.requestTimeParam(),
        state,
    )
}
