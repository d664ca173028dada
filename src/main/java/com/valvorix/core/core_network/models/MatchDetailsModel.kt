/*
 * Holds everything shown about one match and derives two values from it. getCardsForSide keeps the
 * card events of one side and passes them to countCards once per card kind, which builds a
 * per-kind total. isIncomplete checks that the required fields have real values. All fields are
 * read-only constructor values, so both methods give the same answer on every call.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.match.MatchFormationsModel
import com.valvorix.common.common_models.domain.match.MatchMeetingItemModel
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_models.domain.match.MatchRefereeModel
import com.valvorix.common.common_models.domain.match.MatchStadiumModel
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamStatsModel
import com.valvorix.common.common_models.domain.match.MatchTeamsModel
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.PlayerCardModel
import com.valvorix.common.common_models.domain.match.StatisticsItemModel
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent2
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.tags.MatchTags

/**
 * Only matchId and isFinished are required. Every other field falls back to null, an empty
 * collection, zero or an enum default, so an instance built from partial data still exists and
 * isIncomplete decides whether it is usable.
 */
class MatchDetailsModel(
    val matchId: String,
    val isFinished: Boolean,
    val startTimestamp: Long = 0,
    val matchState: MatchState = MatchState.ALL,
    val matchStage: MatchStage = MatchStage.UNKNOWN,
    val round: Int = 0,
    val tournamentName: String? = null,
    val tournamentTour: String = "",
    val tags: MatchTags? = null,
    val venue: MatchStadiumModel? = null,
    val attendance: Int? = null,
    val referee: String? = null,
    val homeTeam: MatchTeamStatsModel? = null,
    val homeLastResults: List<MatchResultState> = emptyList(),
    val homeStartLineUp: List<MatchPlayerModel> = emptyList(),
    val homeReserveLineUp: List<MatchPlayerModel> = emptyList(),
    val homeTeamLastMatches: List<MatchMeetingItemModel> = emptyList(),
    val homeSeason: MatchPlayerModel? = null,
    val awayLastResults: List<MatchResultState> = emptyList(),
    val awayTeam: MatchTeamStatsModel? = null,
    val awayStartLineUp: List<MatchPlayerModel> = emptyList(),
    val awayReserveLineUp: List<MatchPlayerModel> = emptyList(),
    val awayTeamLastMatches: List<MatchMeetingItemModel> = emptyList(),
    val awaySeason: MatchPlayerModel? = null,
    val homeScore: MatchRefereeModel? = null,
    val awayScore: MatchRefereeModel? = null,
    val extraEvents: List<MatchRefereeModel>? = null,
    val matchEvents: List<MatchEvent2> = emptyList(),
    val penalties: List<MatchTeamsModel> = emptyList(),
    val meetingsHistory: List<MatchMeetingItemModel> = emptyList(),
    val homeRank: Int? = null,
    val awayRank: Int? = null,
    val matchNumber: Int? = null,
    val tableData: List<TableModel> = emptyList(),
    val tableStanding: TableModel? = null,
    val statistics: List<StatisticsItemModel> = emptyList(),
    val liveInfo: MatchFormationsModel? = null,
    val subtitle: String? = null,
    val broadcast: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>> = emptyMap(),
    val isHighlighted: Boolean = false,
    val priority: Int = 0,
    val slug: String? = null,
) {

    // A null receiver gives null. Otherwise it counts the card events whose card equals the
    // argument and returns null when there are none, so callers add only kinds that actually
    // occur. For example, two YELLOW events in the list give PlayerCardModel(quantity = 2, card =
    // YELLOW).
    private fun List<MatchEvent2>?.countCards(card: PlayerCard): PlayerCardModel? {
        if (this == null) return null
        // The type filter is repeated here so the extension works on any event list, not only one
        // that is already narrowed to card events.
        val cards = this.filterIsInstance<MatchEventCardModel>().filter { it.card == card }
        return if (cards.isNotEmpty()) {
            PlayerCardModel(quantity = cards.size, card = card)
        } else {
            null
        }
    }

    // An empty matchEvents list, or a side with no card events, gives an empty list. Only RED,
    // YELLOW and RED_AFTER_YELLOW are counted. For example, one red and two red-after-yellow
    // events give [RED×1, RED_AFTER_YELLOW×2], with no YELLOW entry.
    fun getCardsForSide(teamSide: TeamSide): List<PlayerCardModel> {
        val eventsOfSide = this.matchEvents.filterIsInstance<MatchEventCardModel>()
            .filter { teamSide == it.teamSide }
        val cardsList = mutableListOf<PlayerCardModel>()
        // The order of these three calls fixes the order of the returned list: RED first, then
        // YELLOW, then RED_AFTER_YELLOW.
        eventsOfSide.countCards(PlayerCard.RED)?.let { cardsList.add(it) }
        eventsOfSide.countCards(PlayerCard.YELLOW)?.let { cardsList.add(it) }
        eventsOfSide.countCards(PlayerCard.RED_AFTER_YELLOW)?.let { cardsList.add(it) }
        return cardsList
    }

    // True when teams, match id, team names or start time are missing.
    fun isIncomplete(): Boolean {
        // Both null checks must come before the name reads. Because || short-circuits, the names
        // are read only once both teams are present. startTimestamp 0L equals the constructor
        // default, so a start time that was never set counts as missing.
        return homeTeam == null
            || awayTeam == null
            || matchId.isEmpty()
            || homeTeam.team.name.isEmpty()
            || awayTeam.team.name.isEmpty()
            || startTimestamp == 0L
    }

}
