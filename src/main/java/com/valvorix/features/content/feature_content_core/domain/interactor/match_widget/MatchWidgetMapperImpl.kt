/*
 * Converts network match summaries into UI match models. Each summary's events are split by type
 * into goals, cards and substitutions. Lineups, scores, venue fields and state are copied across,
 * with empty strings used when the venue is missing. Shared helpers apply one player-name fallback
 * rule and build running score strings by counting goals in event order.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.match_widget

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamsModel
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.core.core_network.models.MatchSummary
import com.valvorix.features.content.feature_content_core.domain.model.MatchUi
import com.valvorix.features.content.feature_content_core.domain.model.PlayerUi

class MatchWidgetMapperImpl : MatchWidgetMapper {

    override fun mapMatches(matches: List<MatchSummary>): List<MatchUi> =
        matches.map { summary ->
            val changes = summary.matchEvents.filterIsInstance<MatchEventChangeModel>()
            MatchUi(
                id = summary.matchId,
                homeTeamName = summary.homeTeam.team.name,
                guestTeamName = summary.awayTeam.team.name,
                timeStatus = summary.startTimestamp,
                homeTeamScore = summary.homeTeam.goals,
                guestTeamScore = summary.awayTeam.goals,
                extraTime = mapScoreProgress(summary.penalties),
                goals = mapTeamEvents(summary.matchEvents.filterIsInstance<MatchEventGoalModel>()),
                homeCompo = mapLineup(summary.homeTeamLineup, changes.filter { it.teamSide == TeamSide.HOME }),
                guestCompo = mapLineup(summary.awayTeamLineup, changes.filter { it.teamSide == TeamSide.AWAY }),
                cards = mapEvents(summary.matchEvents.filterIsInstance<MatchEventCardModel>()),
                isMatchOpen = false,
                isMatchFinished = (summary.matchState == MatchState.MATCH_LIVE || summary.matchState == MatchState.MATCH_ENDED) && summary.isFinished,
                stadiumId = summary.venue?.id.orEmpty(),
                stadiumTagId = summary.venue?.tagId.orEmpty(),
                stadiumLogo = summary.venue?.image.orEmpty(),
                stadiumName = summary.venue?.name.orEmpty(),
                matchState = summary.matchState
            )
        }

    /**
     * Takes the first non-empty source in this order: stat first/last name, tag first/last name,
     * stat nickname, then the tag nickname even if it is empty. When only one of first and last
     * name is set, the result gains a space, e.g. first "" and last "Silva" gives " Silva".
     */
    private fun formatPlayerName(nameFromStat: LineUpPlayer, nameFromTag: LineUpPlayer): String =
        when {
            nameFromStat.firstName.isNotEmpty() || nameFromStat.lastName.isNotEmpty() -> "${nameFromStat.firstName} ${nameFromStat.lastName}"
            nameFromTag.firstName.isNotEmpty() || nameFromTag.lastName.isNotEmpty() -> "${nameFromTag.firstName} ${nameFromTag.lastName}"
            nameFromStat.nickname.isNotEmpty() -> nameFromStat.nickname
            else -> nameFromTag.nickname
        }

    /**
     * Finds the first substitution in which this player left the field and describes the player
     * who came on, using the change minute as event time; returns null when the player was never
     * substituted out.
     */
    private fun findScorer(changes: List<MatchEventChangeModel>, playerId: String): PlayerUi? {
        val change = changes.find { it.playerLeft.id == playerId }
        return change?.let {
            PlayerUi(
                playerId = it.playerJoined.id,
                playerName = it.playerJoined.id,
                avatarLogo = TAG_LOGO,
                fullName = formatPlayerName(
                    it.playerJoined.nameFromStat,
                    it.playerJoined.nameFromTag
                ),
                scorer = null,
                score = EMPTY_STRING,
                eventTime = it.minute.toString(),
                isOwnGoal = false
            )
        }
    }

    /**
     * Lineup entries use the tag id as playerId and the plain id as playerName. The plain id is
     * also the key compared with playerLeft.id in the substitution lookup.
     */
    private fun mapLineup(
        players: List<MatchPlayerModel>,
        changes: List<MatchEventChangeModel>
    ): List<PlayerUi> =
        players.map { p ->
            PlayerUi(
                playerId = p.tagId,
                playerName = p.id,
                avatarLogo = p.image,
                fullName = formatPlayerName(p.nameFromStat, p.nameFromTag),
                scorer = findScorer(changes, p.id),
                score = EMPTY_STRING,
                eventTime = EMPTY_STRING,
                isOwnGoal = false
            )
        }

    /**
     * Pairs each card event with its card value in source order, so the UI keeps the player and
     * the card together.
     */
    private fun mapEvents(events: List<MatchEventCardModel>): List<Pair<PlayerUi, PlayerCard>> =
        events.map {
            PlayerUi(
                playerId = it.playerTagId,
                playerName = it.player,
                avatarLogo = TAG_LOGO,
                fullName = formatPlayerName(it.nameFromStat, it.nameFromTag),
                scorer = null,
                score = EMPTY_STRING,
                eventTime = it.minute.toString(),
                isOwnGoal = false
            ) to it.card
        }

    /**
     * Builds the cumulative score after each penalty attempt: the attempts (home scores, away
     * misses, home scores) give "1:0", "1:0", "2:0".
     */
    private fun mapScoreProgress(events: List<MatchTeamsModel>): List<String> {
        if (events.isEmpty()) return emptyList()
        var homeScore = 0
        var awayScore = 0
        return events.map { event ->
            if (event.homeModel.goal) homeScore++
            if (event.awayModel.goal) awayScore++
            "$homeScore:$awayScore"
        }
    }

    /**
     * Each goal carries the running score after it, counted by the event's team side: goals HOME,
     * AWAY, HOME give "1:0", "1:1", "2:1". Own goals are counted for the side recorded on the
     * event, with no swap.
     */
    private fun mapTeamEvents(events: List<MatchEventGoalModel>): List<PlayerUi> {
        if (events.isEmpty()) return emptyList()
        var home = 0
        var away = 0
        return events.map {
            // Any side other than HOME, not only AWAY, increments the away count.
            if (it.teamSide == TeamSide.HOME) home++ else away++
            PlayerUi(
                playerId = it.playerTagId,
                playerName = it.player,
                avatarLogo = TAG_LOGO,
                fullName = formatPlayerName(it.nameFromStat, it.nameFromTag),
                scorer = null,
                score = "$home:$away",
                eventTime = it.minute.toString(),
                isOwnGoal = it.ownGoal
            )
        }
    }

    /**
     * Shared placeholder values for every PlayerUi built here. Goal, card and substitution entries
     * use TAG_LOGO as the avatar, while lineup entries use the player's own image.
     */
    private companion object {
        const val EMPTY_STRING = ""
        const val TAG_LOGO = "logo"
    }
}
