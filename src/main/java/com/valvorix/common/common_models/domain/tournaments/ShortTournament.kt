package com.valvorix.common.common_models.domain.tournaments

/**
 * A tournament as tournament lists show it.
 */
typealias ShortTournament = CommonTournamentModel
