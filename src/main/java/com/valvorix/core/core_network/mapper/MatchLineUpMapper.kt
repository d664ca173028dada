package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_models.domain.match.PlayerLineUp
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventPenaltyAfterEndGame
import com.valvorix.core.core_network.fragment.CoachFragment
import com.valvorix.core.core_network.fragment.LineUpFragment
import com.valvorix.core.core_network.fragment.MatchTeamWrapper
import com.valvorix.core.core_network.type.StatTypePlayer

/**
 * Maps line-up fragments into MatchPlayerModel values, attaching each player's match events; every
 * public method returns an empty list, or null for a coach, rather than failing on absent data.
 */
class MatchLineUpMapper(
    private val commonMapper: CommonMapper,
) {
    /**
     * Returns null when no coach is given; the coach has no position or start time, so those are
     * set to null and an empty string.
     */
    fun mapCoach(coach: CoachFragment?) =
        coach?.let {
            MatchPlayerModel(
                id = coach.id,
                name = coach.tag?.title.orEmpty(),
                image = coach.avatar.url,
                playerLineUp = LineUpPlayer(
                    isCaptain = coach.isCaptain,
                    number = coach.number,
                    number2 = coach.number2,
                ),
                team = commonMapper.mapLineUpParticipant(coach.tag?.tagFragment),
                tag = coach.roles
                    ?.firstOrNull()
                    ?.role
                    ?.name
                    .orEmpty(),
                lineUp = PlayerLineUp.COACH,
                tournamentStartTime = "",
                position = null,
            )
        }

    /**
     * Keeps only entries of the requested side, with a non-null entry and player; a missing
     * players list yields an empty list.
     */
    fun mapTeamPlayers(
        matchTeamDetailFragment: LineUpFragment,
        matchEvents: List<MatchEvent>,
        isHostTeam: Boolean,
    ) = matchTeamDetailFragment.players
        ?.mapNotNull { entry ->
            val player = entry?.player
            if (entry == null || player == null) {
                null
            } else {
                // Only entries whose flag is the opposite of isHostTeam are kept
                val isForThisTeam = entry.isGuest == !isHostTeam
                if (isForThisTeam) {
                    mapLineUpPlayer(
                        player = player,
                        matchEvents = matchEvents,
                        entry = entry,
                    )
                } else {
                    null
                }
            }
        }
        .orEmpty()

    /**
     * Keeps only starting entries; a starting entry without a player is dropped by the null let
     * result.
     */
    fun mapTeamPlayersDetail(
        matchTeamDetailFragment: MatchTeamWrapper,
        matchEvents: List<MatchEvent>,
    ) = matchTeamDetailFragment.players
        ?.mapNotNull { entry ->
            val player = entry?.player
            if (entry == null || !entry.isStarting) {
                null
            } else {
                player?.let {
                    mapSimplePlayer(
                        player = player,
                        matchEvents = matchEvents,
                    )
                }
            }
        }
        .orEmpty()

    /**
     * The tag logo URL is passed first and the avatar URL second; the cast yields null when the
     * logo URL is not a String.
     */
    private fun mapLineUpPlayer(
        player: LineUpFragment.Player,
        matchEvents: List<MatchEvent>,
        entry: LineUpFragment.Entry,
    ) = MatchPlayerModel(
        id = player.id,
        name = player.tag?.title.orEmpty(),
        image = commonMapper.mapImage(
            player.tag
                ?.tagFragment
                ?.logo
                ?.url as? String,
            player.avatar.url,
        ),
        playerLineUp = LineUpPlayer(
            isCaptain = player.isCaptain,
            number = player.number,
            number2 = player.number2,
        ),
        team = commonMapper.mapLineUpParticipant(player.tag?.tagFragment),
        tag = player.roles
            ?.firstOrNull()
            ?.role
            ?.name
            .orEmpty(),
        lineUp = PlayerLineUp.STARTING,
        // Events of this player, including substitutions where the player left or joined
        periodRoleList = matchEvents
            .filter { event ->
                when (event) {
                    is MatchEventPenaltyAfterEndGame -> false
                    is MatchEventChangeModel -> {
                        // A substitution is listed for the player who left as well as the one who
                        // joined, so it appears under both.
                        event.playerId == player.id || event.playerLeft.id == player.id || event.playerJoined.id == player.id
                    }
                    else -> event.playerId == player.id
                }
            },
        tournamentStartTime = entry.startTime,
        position = entry.position.toPlayersPosition(),
    )

    /**
     * Detail variant with no role tag, start time or position, which MatchTeamWrapper entries do
     * not supply here.
     */
    private fun mapSimplePlayer(
        player: MatchTeamWrapper.Player,
        matchEvents: List<MatchEvent>,
    ) = MatchPlayerModel(
        id = player.id,
        name = player.tag?.title.orEmpty(),
        image = commonMapper.mapImage(
            player.tag
                ?.tagFragment
                ?.logo
                ?.url as? String,
            player.avatar.url,
        ),
        playerLineUp = LineUpPlayer(
            isCaptain = player.isCaptain,
            number = player.number,
            number2 = player.number2,
        ),
        team = commonMapper.mapLineUpParticipant(player.tag?.tagFragment),
        tag = "",
        lineUp = PlayerLineUp.STARTING,
        // Events of this player, including substitutions where the player left or joined
        periodRoleList = matchEvents
            .filter { event ->
                when (event) {
                    is MatchEventPenaltyAfterEndGame -> false
                    is MatchEventChangeModel -> {
                        event.playerId == player.id || event.playerLeft.id == player.id || event.playerJoined.id == player.id
                    }
                    else -> event.playerId == player.id
                }
            },
        tournamentStartTime = "",
        position = null,
    )

    /**
     * Any other StatTypePlayer value, including unknown ones, gives a null position.
     */
    private fun StatTypePlayer.toPlayersPosition() = when (this) {
        StatTypePlayer.DEFENDER -> PlayersPosition.DEFENDER
        StatTypePlayer.FORWARD -> PlayersPosition.FORWARD
        StatTypePlayer.GOALKEEPER -> PlayersPosition.GOALKEEPER
        StatTypePlayer.MIDFIELDER -> PlayersPosition.MIDFIELDER
        else -> null
    }
}
