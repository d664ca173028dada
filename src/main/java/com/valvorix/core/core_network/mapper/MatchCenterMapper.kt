/*
 * Turns the match center query result into MatchCenterData: mapMatchCenter walks each sorted
 * tournament, and mapMatchCenterBlock builds a tournament header through mapTeaser. It then keeps
 * only matches whose two team ids are both present and hands each one to TeaserMatchesMapper.
 * CommonMapper picks the tournament name and logo from the tag info and from the tournament's own
 * fields. toMatchStatus is separate and translates a domain MatchState into the network
 * MatchStatus enum.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTournamentModel
import com.valvorix.core.core_network.MatchCenterQuery
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.core.core_network.models.match_center.MatchCenterItem
import com.valvorix.core.core_network.type.MatchStatus

class MatchCenterMapper(
    private val teaserMatchesMapper: TeaserMatchesMapper,
    private val commonMapper: CommonMapper,
) {

    private fun mapTeaser(
        tournamentData: MatchCenterQuery.SortedTournament,
    ): MatchTournamentModel {
        return with(tournamentData.tournament) {
            // Name and logo are each passed the tag value first and the tournament's own value
            // second, and CommonMapper decides which one is used. The logo urls go through as?
            // String?, so a url that is not a String becomes null instead of throwing.
            MatchTournamentModel(
                id = tournamentFragment.id,
                tournamentName = commonMapper.mapTagName(
                    tournamentFragment.tag?.tagTournamentInfoFragment,
                    tournamentFragment.name,
                ),
                tournamentLogo = commonMapper.mapLogo(
                    tournamentFragment.tag?.tagTournamentInfoFragment?.logo?.url as? String?,
                    tournamentFragment.logo.url as? String?,
                ),
            )
        }
    }

    private fun mapMatchCenterBlock(
        tournamentData: MatchCenterQuery.SortedTournament,
    ): MatchCenterItem {
        val teaser = mapTeaser(tournamentData)

        // Only matches where both teams are present
        val matches = tournamentData.matches
            .map { it.matchShortTeaserDataFragment }
            .filter {
                // A match is dropped if either side's team id is null or empty; comparing the
                // safe-call chain with == true turns a null anywhere along it into false.
                it.home?.teamFragment?.team?.id?.isNotEmpty() == true &&
                        it.away?.teamFragment?.team?.id?.isNotEmpty() == true
            }
            .mapNotNull { teaserMatchesMapper.mapShortTeaserMatch(it) }

        // Matches for which mapShortTeaserMatch returns null are also dropped, so a tournament can
        // come back with an empty match list and still be included.
        return MatchCenterItem(
            tournament = teaser,
            matches = matches,
        )
    }

    fun mapMatchCenter(
        data: MatchCenterQuery.StatMatchesByDate?,
    ): MatchCenterData? {
        // A null payload yields null rather than empty data, and tournaments keep the order in
        // which sortedTournaments delivers them.
        data ?: return null

        return MatchCenterData(
            liveMatchesCount = data.liveMatchesCount,
            tournaments = data
                .sortedTournaments
                .map { mapMatchCenterBlock(it) }
        )
    }

    /**
     * A null state, or any state not listed here, maps to MatchStatus.UNDEFINED.
     */
    fun toMatchStatus(state: MatchState?): MatchStatus {
        return when (state) {
            MatchState.MATCH_NOT_STARTED -> MatchStatus.NOT_STARTED
            MatchState.MATCH_LIVE -> MatchStatus.LIVE
            MatchState.MATCH_ENDED -> MatchStatus.ENDED
            MatchState.MATCH_CANCELED -> MatchStatus.CANCELLED
            MatchState.MATCH_ABANDONED -> MatchStatus.ABANDONED
            MatchState.MATCH_POSTPONED -> MatchStatus.POSTPONED
            else -> MatchStatus.UNDEFINED
        }
    }
}
