/*
 * Describes one immutable snapshot of a squad screen, combining load status, ad banner, content
 * items and nested state for the line-up, statistics and best-players views. It also carries the
 * selected tab, the tournament, season and year choices with their lists, the team's identity and
 * a saved list scroll position.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersBottomSheetDialogState

/**
 * The defaults describe a first render: loading is true with no error, no items, the line-up tab
 * selected, team type CLUB and scroll at the top. Because every property is a val, the state
 * changes only through a new instance, usually from copy().
 */
data class SquadState(
    val loading: Boolean = true,
    val error: Throwable? = null,
    val adsHeaderBannerModel: AdsHeaderBannerUIModel? = null,
    val renderItems: List<ContentItem> = emptyList(),
    val squadLineUpScreenState: SquadLineUpScreenState = SquadLineUpScreenState(),
    val statistics: SquadStatisticScreenState = SquadStatisticScreenState(),
    val bestPlayers: SquadBestPlayersScreenState = SquadBestPlayersScreenState(),
    val rankStatsPlayersBottomSheetDialogState: RankStatsPlayersBottomSheetDialogState = RankStatsPlayersBottomSheetDialogState(),
    val selectedButton: SquadButtonType = SquadButtonType.LINE_UP,
    val selectedTournamentId: String? = null,
    val selectedTournamentName: String? = null,
    val selectedSeasonName: String? = null,
    val selectedSeasonEndDate: String? = null,
    val selectedYear: String? = null,
    val seasonActive: Boolean = false,
    val yearActive: Boolean = false,
    val seasons: List<Season>? = null,
    val years: List<RosterYear>? = null,
    val teamType: TeamType = TeamType.CLUB,
    val clubId: String? = null,
    val nationalTeamId: String? = null,
    val firstVisibleItemIndex: Int = 0,
    val firstVisibleItemScrollOffset: Int = 0,
)
