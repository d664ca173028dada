package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem

/**
 * What the best-players tab shows: the team's players ranked in each statistic, filtered by the
 * search pattern; seasonId stays null (the current season) until a season is picked.
 */
data class SquadBestPlayersScreenState(
    val seasons: List<Season>? = null,
    val seasonId: String? = null,
    val seasonTitle: String? = null,
    val tournamentTitle: String? = null,
    val statAttributes: List<PlayerStatAttribute> = SquadStatAttributes.INSTANCE.allAttributes,
    val data: PlayerStatItem? = null,
    val pattern: String = "",
)
