/*
 * Tournament here names CommonTournamentModel, not the Tournament data class of the season
 * package.
 */
package com.valvorix.common.common_models.domain.tournament

import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel

typealias Tournament = CommonTournamentModel
