/*
 * Builds the team transfers query from a TeamTransfersIntent and maps its result pages through a
 * TransfersMapper. That TransfersMapper is created in the constructor from the same language and
 * common mappers. Enum fields cross from app types to server types by name.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.core.core_network.GetTagTeamTransfersQuery
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery
import com.valvorix.core.core_network.type.StatInOut
import com.valvorix.core.core_network.type.StatRequest
import com.valvorix.core.core_network.type.StatTransferSort
import com.valvorix.core.core_network.type.StatWindowTransfers

/**
 * A team's transfer pages: the request is the team's own, the page has the tournament query's form
 * and is mapped the same way.
 */
class TagTeamTransfersMapper(
    localeMapper: LanguageMapper,
    commonMapper: CommonMapper,
) {
    /**
     * Built once per instance, so the two mappers passed in are shared with it for every page.
     */
    private val pageMapper = TransfersMapper(localeMapper, commonMapper)

    fun toStatRequest(
        intent: TeamTransfersIntent,
        localeCode: String
    ): GetTagTeamTransfersQuery {
        // valueOf throws when a window, direction or order name is missing from the server enum.
        // teamIds is sent absent, and the team is given by teamId instead.
        return GetTagTeamTransfersQuery(
            teamId = intent.teamId,
            request = StatRequest(
                year = intent.year,
                window = StatWindowTransfers.valueOf(intent.window.name),
                teamIds = Optional.Absent,
                inOut = StatInOut.valueOf(intent.direction.name),
                page = intent.targetPage,
                sort = StatTransferSort.valueOf(intent.order.name),
                perPage = intent.pageSize
            )
        )
    }

    /**
     * Pages in the tournament query's form are accepted here and passed on unchanged together with
     * the page size.
     */
    fun toTransfersPage(
        pageSize: Int,
        page: GetTagTournamentTransfersQuery.Page
    ): TransfersData = pageMapper.toTransfersPage(pageSize, page)
}
