/*
 * Immutable snapshot of the squad screen: the shown item list plus the cached lineups, team tags
 * and formations that SquadStateUpdater splices into that list when tabs or sides change.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.squad.state

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.MatchFormationsModel
import com.valvorix.common.common_models.domain.match.TeamTagModel

/**
 * The defaults describe an idle, empty screen with no error.
 */
data class SquadScreenState(
    val loading: Boolean = false,
    val renderItems: List<ContentItem> = emptyList(),
    val error: Throwable? = null,
    val awayLineUp: List<ContentItem> = emptyList(),
    val homeLineUp: List<ContentItem> = emptyList(),
    val homeTeamId: String? = null,
    val homeTeam: TeamTagModel? = null,
    val awayTeam: TeamTagModel? = null,
    val formations: MatchFormationsModel? = null,
    val loadingChangeSubscriptionStatus: Boolean = false
)
