/*
 * Declares the two use cases the transfers component exposes. The implementation in
 * TransfersComponentBuilder builds a new one on each call.
 */
package com.valvorix.common.common_bl.transfers.di

import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfers
import com.valvorix.common.common_bl.transfers.domain.TeamTransfersInteractor

interface TransfersComponentContract {

    fun getTeamTransfersInteractor(): TeamTransfersInteractor

    fun getTournamentTransfers(): GetTournamentTransfers
}
