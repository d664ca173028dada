/*
 * Returns up to ten of the newest transfers for a team or tournament tag, but only while the
 * current month falls in a transfer window. Team tags go straight to the team transfers
 * interactor. Tournament tags first load the tournament's participants, because the transfer query
 * needs the team ids for the current year. Year and window values come from TransfersUtil.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.impl

import com.valvorix.common.common_bl.tournaments.domen.GetTournamentParticipants
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfers
import com.valvorix.common.common_bl.transfers.domain.TeamTransfersInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_utils.result_api.errorResult
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.feature_tags_main_feed.domain.interactor.GetLatestTransfersInteractor
import java.util.Calendar

class GetLatestTransfersInteractorImpl(
    private val getTeamTransfersInteractor: TeamTransfersInteractor,
    private val getTournamentTransfersInteractor: GetTournamentTransfers,
    private val getTournamentParticipantsInteractor: GetTournamentParticipants,
    private val transfersUtil: TransfersUtil,
) : GetLatestTransfersInteractor {

    override suspend operator fun invoke(
        tagId: String,
        tagCategory: TagCategory,
    ): OperationResult<List<LatestTransferListItem>> {
        // The date check comes before the category check, so outside a window any category gets an
        // error result, while inside a window a category other than football team or football
        // tournament throws instead of returning a failure.
        return if (isTransferWindowOpen()) {
            when (tagCategory) {
                TagCategory.FOOTBALL_TEAM -> getTeamTransfers(tagId = tagId)
                TagCategory.FOOTBALL_TOURNAMENT -> getTournamentTransfers(tagId = tagId)
                else -> throw IllegalArgumentException("Transfers can be provided for team and tournaments only!")
            }
        } else {
            errorResult(Exception("Latest transfers are unavailable for current date!"))
        }
    }

    private suspend fun getTeamTransfers(tagId: String): OperationResult<List<LatestTransferListItem>> {
        // Asks for the first page of ten, newest first, in both directions, for the year and
        // window TransfersUtil reports.
        val intent = TeamTransfersIntent(
            teamId = tagId,
            pageSize = 10,
            targetPage = 1,
            order = TransfersSortType.DESC_DATE,
            year = transfersUtil.getYear(),
            window = transfersUtil.getWindow(),
            direction = TransfersDirection.ALL,
        )
        // Only the transfer list is kept; the rest of the response is dropped.
        return getTeamTransfersInteractor.execute(intent = intent).map { it.transfers }
    }

    private suspend fun getTournamentTransfers(tagId: String): OperationResult<List<LatestTransferListItem>> {
        return getTournamentParticipantsInteractor.execute(
            tournamentId = tagId
        ).flatMap { tournamentData: TournamentParticipantsData ->
            val year = transfersUtil.getYear()
            // The year is read once and used both for the query and to pick that year's teams; if
            // the participants data has no entry for the year, an empty team list is sent.
            val intent = TournamentsTransfersIntent(
                tournamentId = tagId,
                pageSize = 10,
                targetPage = 1,
                order = TransfersSortType.DESC_DATE,
                year = year,
                window = transfersUtil.getWindow(),
                direction = TransfersDirection.ALL,
                selectedTeams = tournamentData.teamIdsByYear[year] ?: listOf(),
            )
            getTournamentTransfersInteractor.execute(intent = intent).map { it.transfers }
        }
    }

    private fun isTransferWindowOpen(): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Calendar.MONTH counts from zero, so January is 0; in March the value is 2, which is in
        // neither range, so the result is false.
        val month = calendar.get(Calendar.MONTH)
        return month in summerTransferWindow || month in winterTransferWindow
    }

    companion object {

        /**
         * Zero-based months 6 to 8, that is July to September, both ends included.
         */
        private val summerTransferWindow = 6..8

        /**
         * Zero-based months 0 and 1, that is January and February.
         */
        private val winterTransferWindow = 0..1
    }
}
