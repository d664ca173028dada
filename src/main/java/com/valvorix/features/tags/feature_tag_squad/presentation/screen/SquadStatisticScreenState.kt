package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.line_up.LineUp
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem

/**
 * The sort filters stay null until a statistics load sets them; seasonId stays null (the current
 * season) until a season is picked. topPlayersStatsLimit defaults to three entries.
 */
data class SquadStatisticScreenState(
    val seasons: List<Season>? = null,
    val seasonId: String? = null,
    val seasonSelectorTitle: String? = null,
    val seasonActive: Boolean = false,
    val tournamentSelectorTitle: String? = null,
    val data: LineUp? = null,
    val topPlayersStatsData: PlayerStatItem? = null,
    val topPlayersStatsLimit: Int = 3,
    val statAttributes: List<PlayerStatAttribute> = SquadStatAttributes.INSTANCE.summaryAttributes,
    val fieldPlayersSortData: SquadStatFilter? = null,
    val goalkeepersSortData: SquadStatFilter? = null
)
