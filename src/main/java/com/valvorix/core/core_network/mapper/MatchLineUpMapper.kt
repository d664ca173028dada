/*
 * Turns line-up and coach network fragments into MatchPlayerModel entries for display.
 * mapTeamPlayers and mapTeamPlayersDetail walk a team's lineUp list, keep entries by their
 * starting flag, and hand each player to mapLineUpPlayer. That method builds the model and
 * attaches the player's own events, taken from the shared events list. mapCoach builds the same
 * model for the coach, with no events. Both paths take tag-based names from mapTagName, while the
 * statistics record supplies the other name set, and the country flag is always left empty.
 */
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
import com.valvorix.core.core_network.fragment.StatPlayerFragment
import com.valvorix.core.core_network.fragment.TagPersonInfoFragment
import com.valvorix.core.core_network.type.StatTypePlayer

/**
 * Holds no mutable state, so each call maps its input on its own.
 */
class MatchLineUpMapper(
    private val commonMapper: CommonMapper,
) {
    /**
     * Returns null when no coach is given; the coach has no position or number, so those are
     * set to null and an empty string.
     */
    fun mapCoach(coach: CoachFragment?) =
        coach?.let {
            MatchPlayerModel(
                id = coach.id,
                tagId = coach.tag?.id.orEmpty(),
                image = (coach.avatar?.main as? String).orEmpty(),
                nameFromStat = LineUpPlayer(
                    id = coach.id,
                    name = coach.name.orEmpty(),
                    firstName = coach.firstName.orEmpty(),
                    lastName = coach.lastName.orEmpty(),
                ),
                nameFromTag = mapTagName(coach.tag?.tagPersonInfoFragment),
                countryFlag = "",
                playerLineUp = PlayerLineUp.COACH,
                playerNumber = "",
                playersPosition = null,
            )
        }

    /**
     * Keeps only entries of the requested kind (starting, or substitutes when substitute is set),
     * with a non-null entry and player; a missing line-up yields an empty list.
     */
    fun mapTeamPlayers(
        response: LineUpFragment,
        events: List<Any>,
        substitute: Boolean,
    ) = response.lineUp
        ?.mapNotNull { entry ->
            val player = entry?.player?.statPlayerFragment
            // An entry is dropped when it or its statistics player is null, before its starting
            // flag is looked at.
            if (entry == null || player == null) {
                null
            } else {
                // Only entries whose starting flag is the opposite of substitute are kept
                val isForThisList = (entry.starting == true) == !substitute
                // Example: with substitute false, an entry with starting true is kept as STARTING,
                // and starting false or null is dropped. With substitute true, starting false or
                // null is kept as RESERVE, so an unknown flag counts as a substitute.
                if (isForThisList) {
                    mapLineUpPlayer(
                        player = player,
                        matchEvents = events,
                        number = entry.number.orEmpty(),
                        lineUp = if (substitute) PlayerLineUp.RESERVE else PlayerLineUp.STARTING,
                        position = entry.position?.toPlayersPosition(),
                    )
                } else {
                    null
                }
            }
        }
        .orEmpty()

    /**
     * Builds the starting players only. Unlike mapTeamPlayers it passes no position, so
     * playersPosition stays null in every model, and entries keep their line-up order.
     */
    fun mapTeamPlayersDetail(
        players: LineUpFragment,
        events: List<Any>,
    ) = players.lineUp
        ?.mapNotNull { entry ->
            val player = entry?.player?.statPlayerFragment
            // A null or non-true starting flag drops the entry here, so substitutes never appear
            // in this list.
            if (entry == null || entry.starting != true) {
                null
            } else {
                // A starting entry whose player is null yields null and is then skipped by
                // mapNotNull.
                player?.let {
                    mapLineUpPlayer(
                        player = player,
                        matchEvents = events,
                        number = entry.number.orEmpty(),
                        lineUp = PlayerLineUp.STARTING,
                    )
                }
            }
        }
        .orEmpty()

    /**
     * The avatar is the player's image; names come both from the statistics record and from the
     * player's tag.
     */
    private fun mapLineUpPlayer(
        player: StatPlayerFragment,
        matchEvents: List<Any>,
        number: String,
        lineUp: PlayerLineUp,
        position: PlayersPosition? = null,
    ) = MatchPlayerModel(
        id = player.id,
        tagId = player.tag?.id.orEmpty(),
        image = (player.avatar?.main as? String).orEmpty(),
        nameFromStat = LineUpPlayer(
            id = player.id,
            name = player.name.orEmpty(),
            firstName = player.firstName.orEmpty(),
            lastName = player.lastName.orEmpty(),
            number = number,
        ),
        nameFromTag = mapTagName(player.tag?.tagPersonInfoFragment),
        countryFlag = "",
        playerLineUp = lineUp,
        // Events of this player, including substitutions where the player left or joined
        playerEvents = matchEvents
            .filterIsInstance<MatchEvent>()
            .filter { event ->
                when (event) {
                    is MatchEventPenaltyAfterEndGame -> false
                    is MatchEventChangeModel -> {
                        // Items in events that are not MatchEvent were already removed. A
                        // substitution counts for both players, so it appears for the one who left
                        // and for the one who joined. MatchEventPenaltyAfterEndGame is never
                        // attached to anyone, and every other event matches on its player id.
                        event.playerLeft.id == player.id || event.playerJoined.id == player.id
                    }
                    else -> event.player == player.id
                }
            },
        playerNumber = number,
        playersPosition = position,
    )

    /**
     * The four known position types map one to one, and any other StatTypePlayer value gives null,
     * which leaves the player without a position.
     */
    private fun StatTypePlayer.toPlayersPosition() = when (this) {
        StatTypePlayer.DEFENDER -> PlayersPosition.DEFENDER
        StatTypePlayer.FORWARD -> PlayersPosition.FORWARD
        StatTypePlayer.GOALKEEPER -> PlayersPosition.GOALKEEPER
        StatTypePlayer.MIDFIELDER -> PlayersPosition.MIDFIELDER
        else -> null
    }

    // The names the tag gives; a missing tag gives an empty LineUpPlayer.
    private fun mapTagName(tag: TagPersonInfoFragment?) =
        tag?.extra?.onTagPersonExtra.let {
            // The let above is not null-safe, so this runs even without a tag and every field
            // falls back to an empty string. The person extra can be missing on its own, in which
            // case the title still supplies the name.
            LineUpPlayer(
                id = tag?.id.orEmpty(),
                name = tag?.title?.defaultValue.orEmpty(),
                firstName = it?.firstName?.defaultValue.orEmpty(),
                lastName = it?.lastName?.defaultValue.orEmpty(),
            )
        }
}
