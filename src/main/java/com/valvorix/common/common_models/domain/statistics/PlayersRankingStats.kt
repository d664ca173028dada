/*
 * PlayersRankingStats is another name for PlayerStatItem.
 */
package com.valvorix.common.common_models.domain.statistics

typealias PlayersRankingStats = PlayerStatItem
