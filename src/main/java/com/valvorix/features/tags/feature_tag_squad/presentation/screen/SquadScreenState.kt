package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersBottomSheetDialogState

/**
 * Immutable state of the squad screen; a new state comes from copy(). The defaults show a loading
 * state on the line-up tab, scrolled to the top. Seasons and roster years default to null rather
 * than an empty list, so "not set" stays distinct from "none".
 */
internal data class SquadScreenState(
    val loading: Boolean = true,
    val error: Throwable? = null,
    val adsHeaderBannerModel: AdsHeaderBannerUIModel? = null,
    val renderItems: List<SquadRenderItem> = emptyList(),
    val squadLineUpScreenState: SquadLineUpScreenState = SquadLineUpScreenState(),
    val squadStatisticScreenState: SquadStatisticScreenState = SquadStatisticScreenState(),
    val squadBestPlayersScreenState: SquadBestPlayersScreenState = SquadBestPlayersScreenState(),
    val rankStatsPlayersBottomSheetDialogState: RankStatsPlayersBottomSheetDialogState = RankStatsPlayersBottomSheetDialogState(),
    val selectedButton: SquadButtonType = SquadButtonType.LINE_UP,
    val selectedTournamentId: String? = null,
    val selectedTournamentName: String? = null,
    val selectedSeasonName: String? = null,
    val selectedSeasonEndDate: String? = null,
    val selectedYear: String? = null,
    val seasonActive: Boolean = false,
    val yearActive: Boolean = false,
    val seasons: List<SquadSeasonsRowItem>? = null,
    val rosterYears: List<SquadRosterYearsRowItem>? = null,
    val teamType: TeamType = TeamType.CLUB,
    val firstVisibleItemIndex: Int = 0,
    val firstVisibleItemScrollOffset: Int = 0,
)
