package com.valvorix.common.common_models.domain.tournament

import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData

/**
 * The teams of a tournament by year.
 */
typealias TournamentSquad = TournamentParticipantsData
