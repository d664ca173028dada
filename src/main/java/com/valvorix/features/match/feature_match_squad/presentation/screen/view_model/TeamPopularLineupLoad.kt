/*
 * Requests the team popular lineup for the view model's match id. It returns the result as
 * MatchDetails for the caller to handle.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchDetails

internal suspend fun loadTeamPopularLineup(model: MatchSquadViewModel): OperationResult<MatchDetails> =
    model.getMatchSquadTabDataInteractor.getTeamPopularLineup(model.getMatchId())
