/*
 * TournamentModel is another name for MatchTournamentModel.
 */
package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.match.MatchTournamentModel

typealias TournamentModel = MatchTournamentModel
