/*
 * Bundles season data for tournaments; every field has a default, so a caller can pass any subset
 * of them.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.statistics.PlayerStatistic
import com.valvorix.common.common_models.domain.statistics.TournamentModel

/**
 * The default map is a LinkedHashMap, so its keys iterate in insertion order.
 */
class TournamentSeasonsData(
    val seasons: List<Any>? = null,
    val tournamentModel: TournamentModel = TournamentModel(),
    val seasonsAndTournaments: Map<String, List<TournamentModel>> = LinkedHashMap(),
    val matches: List<PlayerStatistic>? = null
)
