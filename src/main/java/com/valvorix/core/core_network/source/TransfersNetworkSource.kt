/*
 * Declares the suspending calls that load one page of transfers, either for a tournament or for a
 * team, in the given language.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersPage

interface TransfersNetworkSource {
    suspend fun getTournamentTransfers(intent: TournamentsTransfersIntent, languageCode: String): TransfersPage

    suspend fun getTeamTransfers(intent: TeamTransfersIntent, languageCode: String): TransfersPage
}
