/*
 * Gathers small conversions the other mappers share. These turn server strings into team, person
 * and competition enums, and domain enums into API input types. They also turn ratings into vote
 * models and pick fallbacks for names, logos and flags. No method reads or keeps state, so one
 * instance can serve every caller.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.player.FootballPersonType
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.fragment.CountryFragment
import com.valvorix.core.core_network.fragment.LogoDefaultFragment
import com.valvorix.core.core_network.fragment.LogoRawFragment
import com.valvorix.core.core_network.fragment.PlayerFragment
import com.valvorix.core.core_network.fragment.RatingFragment
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.RatingLikesObjectClass
import com.valvorix.core.core_network.type.ReactionTypeInput

/**
 * Mappings shared by the other mappers: server strings to domain enums, tag names and logos.
 */
class CommonMapper {

    /** The rating and the viewer's own vote; no reaction, or an unknown one, is UNKNOWN. */
    fun mapLikes(data: RatingFragment): VoteRatingModel = VoteRatingModel(
        selfVoteResult = when (data.viewerReaction?.let { ReactionTypeInput.safeValueOf(it) }) {
            // LIKE and DISLIKE map to up and down votes; a missing viewerReaction skips
            // safeValueOf and falls through to UNKNOWN.
            ReactionTypeInput.LIKE -> VoteResult.VOTE_UP
            ReactionTypeInput.DISLIKE -> VoteResult.VOTE_DOWN
            else -> VoteResult.UNKNOWN
        },
        voteRating = data.rating,
    )

    /**
     * The comparison ignores case: "National" gives NATIONAL_TEAM, while null, "nationals" or any
     * other string gives CLUB.
     */
    fun mapTeamType(type: String?): TeamType =
        if (type.equals(NATIONAL_TEAM, ignoreCase = true)) TeamType.NATIONAL_TEAM else TeamType.CLUB

    /**
     * Returns the same result as mapTeamType for every input.
     */
    fun teamType(type: String?): TeamType = mapTeamType(type)

    /**
     * Only "player", in any case, is PLAYER; null and every other value fall to UNKNOWN.
     */
    fun mapFootballPersonType(type: String?): FootballPersonType =
        if (type.equals(PLAYER, ignoreCase = true)) FootballPersonType.PLAYER else FootballPersonType.UNKNOWN

    /**
     * Only domestic_league, in any case, is DOMESTIC_LEAGUE; null and every other string are
     * UNKNOWN.
     */
    fun mapCompetitionFormat(format: String?): TournamentCompetitionFormat =
        if (format.equals(DOMESTIC_LEAGUE, ignoreCase = true)) {
            TournamentCompetitionFormat.DOMESTIC_LEAGUE
        } else {
            TournamentCompetitionFormat.UNKNOWN
        }

    /**
     * Returns the same result as mapCompetitionFormat for every input.
     */
    fun mapTournamentFormat(format: String?): TournamentCompetitionFormat = mapCompetitionFormat(format)

    /** The tag's title when the tournament has a tag with one, else the tournament's own name. */
    fun mapTagName(tag: TagTournamentInfoFragment?, name: String?): String =
        tag?.title?.defaultValue?.takeIf { it.isNotEmpty() } ?: name.orEmpty()

    /** The tag's logo when there is one, else the tournament's own logo. */
    fun mapLogo(tagLogo: String?, logo: String?): String =
        tagLogo?.takeIf { it.isNotEmpty() } ?: logo.orEmpty()

    /** The tag's medium logo when there is one, else the default logo. */
    fun mapLogoUrl(logoMedium: String?, logoDefault: Any?): String =
        logoMedium?.takeIf { it.isNotEmpty() } ?: (logoDefault as? String).orEmpty()

    /** The tag's raw logo when there is one, else the default picture. */
    fun mapLogoPlaceholder(logoRawFragment: LogoRawFragment?, logoDefaultFragment: LogoDefaultFragment?): String =
        mapLogoUrl(logoRawFragment?.main?.url as? String, logoDefaultFragment?.url)

    /** The player's nationality flag, empty when there is none. */
    fun mapPlayerFlag(playerFragment: PlayerFragment?): String = playerFragment?.flag.orEmpty()

    /** The country's name, else the given fallback name. */
    fun resolveCountryName(country: CountryFragment?, tournamentName: String?): String =
        country?.name ?: tournamentName.orEmpty()

    /**
     * Exhaustive over ContentType with no else, so a new content type fails to compile until it is
     * given a rating class.
     */
    fun toRatingLikesObjectClass(type: ContentType): RatingLikesObjectClass = when (type) {
        ContentType.CHAT -> RatingLikesObjectClass.CHAT
        ContentType.CHAT_MESSAGE -> RatingLikesObjectClass.CHAT_MESSAGE
        ContentType.COMMENT -> RatingLikesObjectClass.COMMENT
        ContentType.MATCH -> RatingLikesObjectClass.MATCH
        ContentType.NEWS -> RatingLikesObjectClass.NEWS
        ContentType.POLL -> RatingLikesObjectClass.POLL
        ContentType.POST -> RatingLikesObjectClass.POST
    }

    /** Only an up or down vote is a reaction; any other result throws. */
    fun toReactionTypeInput(type: VoteResult): ReactionTypeInput = when (type) {
        // mapLikes produces UNKNOWN when there is no reaction, and passing that back here throws,
        // so callers must filter it out first.
        VoteResult.VOTE_UP -> ReactionTypeInput.LIKE
        VoteResult.VOTE_DOWN -> ReactionTypeInput.DISLIKE
        else -> throw IllegalArgumentException("unknown reaction type input $type")
    }

    /**
     * Unlisted and null positions give null instead of a default position.
     */
    fun mapPlayerPosition(position: Position?): PlayersPosition? {
        // The else branch takes both a null position and any Position value not listed here.
        return when (position) {
            Position.DEFENDER -> PlayersPosition.DEFENDER
            Position.MIDFIELDER -> PlayersPosition.MIDFIELDER
            Position.FORWARD -> PlayersPosition.FORWARD
            Position.GOALKEEPER -> PlayersPosition.GOALKEEPER
            else -> null
        }
    }

    /** The job title by its name in any case; a player's (no title) or an unlisted one gives null. */
    fun mapCareerJobTitle(title: String?): CareerJobTitle? =
        CareerJobTitle.entries.find { it.name.equals(title, ignoreCase = true) }

    /**
     * These are matched with equals(ignoreCase = true), so the server's casing of these strings
     * doesn't matter.
     */
    private companion object {
        const val NATIONAL_TEAM = "national"
        const val PLAYER = "player"
        const val DOMESTIC_LEAGUE = "domestic_league"
    }
}
