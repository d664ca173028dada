/*
 * Maps full match teasers into MatchTeaserUIModel rows for a list. mapMatches gives each row a
 * rounded-corner background from its list position and delegates to mapMatch. mapMatch combines
 * status text, a formatted date, a status type and the first betting odds entry. getStatusText,
 * getDateText and toStatusType throw for MatchState.ALL, so mapMatch does too.
 */
package com.valvorix.common.common_ui.presentation.mapper.matches

import com.valvorix.common.common_models.domain.match.BettingOddsModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import java.util.Locale

class MatchTeaserMapper(
    private val dateFormat: DateUtils,
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val resourceManager: ResourceManager
) {

    /**
     * Joins the label and the odd, rounded to two decimals, with two spaces between them;
     * Locale.US keeps the decimal separator a dot, so ("1", 1.5f) gives "1  1.50".
     */
    private fun formatOdds(prefix: String, odd: Float?): String {
        return "$prefix  ${String.format(Locale.US, "%.2f", odd)}"
    }

    private fun getStatusText(match: TeaserMatchModel) =
        when (match.matchState) {
            MatchState.MATCH_NOT_STARTED -> ""
            // The live status passes currentMinute to the string resource as its format argument.
            MatchState.MATCH_LIVE -> resourceManager.getString(R.string.Q3, match.currentMinute)
            MatchState.MATCH_ENDED -> resourceManager.getString(R.string.s2)
            MatchState.MATCH_POSTPONED -> resourceManager.getString(R.string.B5)
            MatchState.MATCH_CANCELED -> resourceManager.getString(R.string.i0)
            MatchState.MATCH_ABANDONED -> resourceManager.getString(R.string.a)
            MatchState.ALL -> throw IllegalArgumentException("Unsupported match state")
        }

    /**
     * Live matches get no date text, not-started matches show date and time, and the remaining
     * states show the date only.
     */
    private fun getDateText(match: TeaserMatchModel) =
        with(dateTimeUIUtils) {
            // The year is shown only for matches outside the current year
            val isCurrentYear = match.startTime.isInCurrentYear()
            // The current-year check comes from the dateTimeUIUtils receiver; a match in another
            // year gets the yyyy segment in both patterns.
            val dateMonthTimePattern = if (isCurrentYear) {
                "d MMM H:mm"
            } else {
                "d MMM yyyy H:mm"
            }
            val dateMonthPattern = if (isCurrentYear) {
                "d MMM"
            } else {
                "d MMM yyyy"
            }
            when (match.matchState) {
                MatchState.MATCH_NOT_STARTED -> dateFormat.formatTimestamp(
                    timestamp = match.startTime,
                    pattern = dateMonthTimePattern
                )

                MatchState.MATCH_LIVE -> ""
                MatchState.MATCH_ENDED,
                MatchState.MATCH_POSTPONED,
                MatchState.MATCH_CANCELED,
                MatchState.MATCH_ABANDONED -> dateFormat.formatTimestamp(
                    timestamp = match.startTime,
                    pattern = dateMonthPattern
                )

                MatchState.ALL -> throw IllegalArgumentException("Unsupported match state")
            }
        }

    private fun toStatusType(matchState: MatchState) =
        when (matchState) {
            MatchState.MATCH_NOT_STARTED -> MatchTeaserUIModel.StatusType.FUTURE
            MatchState.MATCH_LIVE -> MatchTeaserUIModel.StatusType.LIVE
            MatchState.MATCH_ENDED -> MatchTeaserUIModel.StatusType.FINISHED
            MatchState.MATCH_POSTPONED -> MatchTeaserUIModel.StatusType.POSTPONED
            MatchState.MATCH_CANCELED -> MatchTeaserUIModel.StatusType.CANCELED
            MatchState.MATCH_ABANDONED -> MatchTeaserUIModel.StatusType.ABANDONED
            MatchState.ALL -> throw IllegalArgumentException("Unsupported match state")
        }

    /**
     * Betting is offered only before or during a match, and only when at least one odds entry
     * exists.
     */
    private fun hasOdds(match: TeaserMatchModel) =
        when (match.matchState) {
            MatchState.MATCH_NOT_STARTED -> match.bettingOdds.isNotEmpty()
            MatchState.MATCH_LIVE -> match.bettingOdds.isNotEmpty()
            else -> false
        }

    private fun hasFlags(match: TeaserMatchModel) =
        match.hasTeamWithFlag()

    private fun hasLowerBlock(match: TeaserMatchModel) =
        when (match.matchState) {
            MatchState.MATCH_NOT_STARTED -> true
            MatchState.MATCH_LIVE -> true
            else -> false
        }

    /**
     * One match gives a ROUNDED row; three give TOP_ROUNDED, FLAT and BOTTOM_ROUNDED. An empty
     * list maps to an empty list.
     */
    fun mapMatches(matches: List<TeaserMatchModel>) = matches.mapIndexed { index, match ->
        val backgroundMainType = when {
            index == 0 && matches.lastIndex == 0 -> BackgroundMainType.ROUNDED
            index == 0 -> BackgroundMainType.TOP_ROUNDED
            index == matches.lastIndex -> BackgroundMainType.BOTTOM_ROUNDED
            else -> BackgroundMainType.FLAT
        }
        mapMatch(match, backgroundMainType)
    }

    fun mapMatch(
        match: TeaserMatchModel,
        backgroundMainType: BackgroundMainType
    ): MatchTeaserUIModel {
        val statusText = getStatusText(match)
        // Only the first odds entry is used. If there is none, or it is not a BettingOddsModel,
        // odds is null, the bookmaker name is empty, and the three odds strings are formatted from
        // null values.
        val odds = match.bettingOdds.firstOrNull() as? BettingOddsModel
        // showDate is false only for live matches, which matches the empty date text that
        // getDateText returns for them; showBellIcon reuses hasLowerBlock, so only not-started and
        // live matches show the bell.
        return MatchTeaserUIModel(
            id = "match_${match.id}_item_id",
            matchId = match.id,
            statusType = toStatusType(match.matchState),
            showDate = match.matchState != MatchState.MATCH_LIVE,
            showBellIcon = hasLowerBlock(match),
            showPenaltyScore = hasFlags(match),
            showStatusDivider = statusText.isNotEmpty(),
            showBettingSection = hasOdds(match),
            bellSelected = match.userSubscribed,
            date = getDateText(match),
            statusText = statusText,
            homeTeamName = match.homeTeamModel.team.name,
            awayTeamName = match.awayTeamModel.team.name,
            homeTeamIcon = match.homeTeamModel.team.logo,
            awayTeamIcon = match.awayTeamModel.team.logo,
            homeTotalScore = match.homeTeamModel.goals.toString(),
            awayTotalScore = match.awayTeamModel.goals.toString(),
            homePenaltyScore = match.homeTeamModel.penalties.toString(),
            awayPenaltyScore = match.awayTeamModel.penalties.toString(),
            bookmakerName = odds?.bookmakerName.orEmpty(),
            bettingHomeWin = formatOdds("1", odds?.homeWin),
            bettingAwayWin = formatOdds("2", odds?.awayWin),
            bettingDraw = formatOdds("X", odds?.draw),
            backgroundMainType = backgroundMainType
        )
    }
}
