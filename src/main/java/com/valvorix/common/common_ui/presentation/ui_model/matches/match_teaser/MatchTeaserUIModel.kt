/*
 * Display-ready state for one match teaser row. Every value shown arrives as a preformatted
 * String, and separate Boolean flags decide whether the date, bell, penalty scores, status divider
 * and betting section appear. The id goes to ContentItem, while matchId is kept as its own field.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchTeaserUIModel(
    private val id: String,
    val matchId: String,
    val statusType: StatusType,
    val showDate: Boolean,
    val showBellIcon: Boolean,
    val showPenaltyScore: Boolean,
    val showStatusDivider: Boolean,
    val showBettingSection: Boolean,
    val bellSelected: Boolean,
    val date: String,
    val statusText: String,
    val homeTeamName: String,
    val awayTeamName: String,
    val homeTeamIcon: String,
    val awayTeamIcon: String,
    val homeTotalScore: String,
    val awayTotalScore: String,
    val homePenaltyScore: String,
    val awayPenaltyScore: String,
    val bookmakerName: String,
    val bettingHomeWin: String,
    val bettingAwayWin: String,
    val bettingDraw: String,
    val backgroundMainType: BackgroundMainType,
) : ContentItem(id = id) {

    /**
     * The possible states of a match; statusType is set apart from the statusText shown to the
     * user.
     */
    enum class StatusType {
        LIVE,
        FINISHED,
        FUTURE,
        POSTPONED,
        CANCELED,
        ABANDONED,
    }
}
