package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.line_up.LineUp
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem

/**
 * The sort filters stay null until a statistics load sets them. topPlayersStatsLimit defaults to
 * three entries.
 */
internal data class SquadStatisticScreenState(
    val seasons: List<Season>? = null,
    val seasonSelectorTitle: String? = null,
    val seasonActive: Boolean = false,
    val tournamentSelectorTitle: String? = null,
    val data: LineUp? = null,
    val topPlayersStatsData: PlayerStatItem? = null,
    val topPlayersStatsLimit: Int = 3,
    val topPlayersStatsAttributes: List<PlayerStatAttribute> = SquadStatAttributes.INSTANCE.summaryAttributes,
    val fieldPlayersSortData: SquadStatFilter? = null,
    val goalkeepersSortData: SquadStatFilter? = null
)
