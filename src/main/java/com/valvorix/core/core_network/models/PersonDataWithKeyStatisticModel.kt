/*
 * Pairs a key statistic with a latest team season; as a data class, two instances are equal when
 * both values are equal.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.player.KeyStatistic
import com.valvorix.common.common_models.domain.player.LatestTeamSeason

data class PersonDataWithKeyStatisticModel(
    val keyStatisticModel: KeyStatistic,
    val latestTeamSeasonWithTeamIdModel: LatestTeamSeason
)
