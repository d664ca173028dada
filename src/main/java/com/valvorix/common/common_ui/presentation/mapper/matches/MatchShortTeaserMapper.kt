/*
 * Turns short match summaries into teaser UI models grouped into cards. createTeaserList is the
 * entry point: buildTeaserCards splits the matches into chunks of ITEMS_PER_CARD,
 * createTeaserModels gives each match a background from its position in the chunk, and
 * createTeaserModel builds the model, reading status strings through resourceManager. Whether a
 * teaser ad is supplied changes both the card contents and the background of each chunk's last
 * match.
 */
package com.valvorix.common.common_ui.presentation.mapper.matches

import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserCardUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchShortTeaserMapper(
    private val resourceManager: ResourceManager
) {

    /**
     * Picks the segment shape from the match's place in its chunk. When an ad follows, the last
     * match never gets LAST or SINGLE: a three-match chunk with an ad gets FIRST, MIDDLE, MIDDLE,
     * and a lone match gets FIRST.
     */
    private fun getBackgroundType(
        index: Int,
        lastIndex: Int,
        withoutAd: Boolean
    ) = when {
        index == 0 && lastIndex == 0 && withoutAd -> BackgroundType.SINGLE
        index == 0 -> BackgroundType.FIRST
        index == lastIndex && withoutAd -> BackgroundType.LAST
        else -> BackgroundType.MIDDLE
    }

    /**
     * Not-started and live matches get an empty string, which turns showStatus off; MatchState.ALL
     * is rejected with an IllegalArgumentException.
     */
    private fun getStatusText(match: ShortTeaserMatchModel) =
        when (match.matchState) {
            MatchState.MATCH_NOT_STARTED -> ""
            MatchState.MATCH_LIVE -> ""
            MatchState.MATCH_ENDED -> resourceManager.getString(R.string.s2)
            MatchState.MATCH_POSTPONED -> resourceManager.getString(R.string.B5)
            MatchState.MATCH_CANCELED -> resourceManager.getString(R.string.i0)
            MatchState.MATCH_ABANDONED -> resourceManager.getString(R.string.a)
            MatchState.ALL -> throw IllegalArgumentException("Unsupported match state")
        }

    fun createTeaserModel(
        matchModel: ShortTeaserMatchModel?,
        background: BackgroundType,
        gradeMargin: Int = 0
    ): MatchShortTeaserUIModel? {
        // A null match yields null, and createTeaserModels then skips it instead of adding it.
        val match = matchModel ?: return null
        // Team names are split into the main name and an optional postfix after the first space
        val homeTeamNames = match.homeTeamModel.team.name.split(" ", limit = 2)
        val awayTeamNames = match.awayTeamModel.team.name.split(" ", limit = 2)
        // A name without a space has no second element, so the postfix is empty and its show flag
        // is false; "Real Madrid CF" splits into "Real" and "Madrid CF".
        val homeTeamSecondName = homeTeamNames.getOrNull(1).orEmpty()
        val awayTeamSecondName = awayTeamNames.getOrNull(1).orEmpty()
        val isMatchLive = match.matchState == MatchState.MATCH_LIVE
        val isMatchNotStarted = match.matchState == MatchState.MATCH_NOT_STARTED
        val statusText = getStatusText(match)
        val matchScoreText = "${match.homeTeamModel.goals} : ${match.awayTeamModel.goals}"
        // For goals 2 and 1 with penalties 4 and 3, this reads "2 : 1 (4 - 3)"; it is used only
        // when hadPenalties is true.
        val matchScoreTextWithPenalty = "$matchScoreText (${match.homeTeamModel.penalties} - ${match.awayTeamModel.penalties})"
        // showDate is on for states without a live or final score, and showScore also turns on
        // whenever penalties were recorded. liveMinute is always filled, for example "67'", even
        // when showLiveMinute is false.
        return MatchShortTeaserUIModel(
            id = "match_short_teaser_${match.id}_item_id",
            matchId = match.id,
            showDate = match.matchState.isNotPlayable,
            showPenaltyScore = match.hadPenalties,
            showScore = match.matchState.isLiveOrEndedState || match.hadPenalties,
            showLiveMinute = isMatchLive,
            showStatus = statusText.isNotEmpty(),
            showHomeNameSecondPart = homeTeamSecondName.isNotEmpty(),
            showAwayNameSecondPart = awayTeamSecondName.isNotEmpty(),
            date = match.startTime,
            statusText = statusText,
            homeTeamName = homeTeamNames[0],
            homeTeamNameSecond = homeTeamSecondName,
            awayTeamName = awayTeamNames[0],
            awayTeamNameSecond = awayTeamSecondName,
            homeTeamIcon = match.homeTeamModel.team.logo,
            awayTeamIcon = match.awayTeamModel.team.logo,
            score = if (match.hadPenalties) matchScoreTextWithPenalty else matchScoreText,
            liveMinute = "${match.currentMinute}'",
            backgroundType = background,
            horizontalMargin = gradeMargin
        )
    }

    private val MatchState.isLiveOrEndedState: Boolean
        get() = this == MatchState.MATCH_LIVE || this == MatchState.MATCH_ENDED

    private val MatchState.isNotPlayable: Boolean
        get() = this in setOf(
            MatchState.MATCH_NOT_STARTED,
            MatchState.MATCH_ABANDONED,
            MatchState.MATCH_CANCELED,
            MatchState.MATCH_POSTPONED
        )

    private fun buildTeaserCards(
        matches: List<ShortTeaserMatchModel>?,
        teaserAd: TeaserAd?
    ): List<MatchShortTeaserCardUIModel>? {
        // Null and empty input both produce null, so no container is built.
        if (matches.isNullOrEmpty()) return null

        // Each card holds up to ITEMS_PER_CARD matches, followed by the ad when present
        return matches.chunked(ITEMS_PER_CARD).map { matchesChunk ->
            val teaserModels = createTeaserModels(matchesChunk, teaserAd == null)
            // The same teaserAd instance is appended to every card, so seven matches with an ad
            // give three cards of 3, 3 and 1 matches, each ending with the ad.
            MatchShortTeaserCardUIModel(if (teaserAd != null) teaserModels + teaserAd else teaserModels)
        }
    }

    private fun createTeaserModels(
        matches: List<ShortTeaserMatchModel>,
        withoutAd: Boolean
    ): List<MatchShortTeaserUIModel> {
        return buildList {
            matches.forEachIndexed { index, match ->
                val backgroundType = getBackgroundType(
                    index = index,
                    lastIndex = matches.lastIndex,
                    withoutAd = withoutAd
                )
                createTeaserModel(match, backgroundType)?.let(::add)
            }
        }
    }

    fun createTeaserList(
        matches: List<ShortTeaserMatchModel>?,
        teaserAd: TeaserAd? = null
    ): MatchShortTeaserContainerUIModel? {
        val cards = buildTeaserCards(matches, teaserAd)
        // The card list goes straight into the container constructor, and a null result from
        // buildTeaserCards stays null.
        return cards?.let(::MatchShortTeaserContainerUIModel)
    }

    companion object {
        /**
         * Sets the chunk size, which also decides which matches get the FIRST and LAST
         * backgrounds.
         */
        private const val ITEMS_PER_CARD = 3
    }
}
