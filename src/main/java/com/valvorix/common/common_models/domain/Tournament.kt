/*
 * A shorter name for CommonTournamentModel; both name the same type.
 */
package com.valvorix.common.common_models.domain

import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel

typealias Tournament = CommonTournamentModel
