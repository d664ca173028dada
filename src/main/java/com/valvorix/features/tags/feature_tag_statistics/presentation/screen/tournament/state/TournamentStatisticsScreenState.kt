/*
 * Holds the immutable state of the tournament statistics screen, and the reducer makes each new
 * state as a copy. renderItems is derived output built by the mapper from the other fields, and
 * the defaults describe an empty players view with no season chosen and no search text.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersBottomSheetDialogState
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamsBottomSheetDialogState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType

/**
 * renderItems is not recomputed on its own. After statEntityType, selectedSeason, seasons,
 * searchFieldText, playersData or teamsData change, it only matches them once createRenderItems is
 * run on the new state, as the reducer's update methods do. The two bottom-sheet states are
 * independent of the list. teamsStatAttrs and playersStatAttrs set the attribute order the rank
 * mapper uses.
 */
data class TournamentStatisticsScreenState(
    val loading: Boolean = false,
    val error: Throwable? = null,

    val renderItems: List<ContentItem> = listOf(),
    val statEntityType: StatEntityType = StatEntityType.PLAYERS,
    val selectedSeason: Season? = null,
    val seasons: List<Season>? = null,
    val searchFieldText: String = "",
    val rankStatsPlayersBottomSheetDialogState: RankStatsPlayersBottomSheetDialogState = RankStatsPlayersBottomSheetDialogState(),
    val rankStatsTeamsBottomSheetDialogState: RankStatsTeamsBottomSheetDialogState = RankStatsTeamsBottomSheetDialogState(),

    val rankStatLimit: Int = 3,
    val teamsStatAttrs: List<TeamStatAttribute> = TournamentStatAttributes.INSTANCE.teamAttributes,
    val playersStatAttrs: List<PlayerStatAttribute> = TournamentStatAttributes.INSTANCE.playerAttributes,
    val playersData: PlayerStatItem? = null,
    val teamsData: TeamStatItem? = null,
    val adModel: ContentItem? = null
)
