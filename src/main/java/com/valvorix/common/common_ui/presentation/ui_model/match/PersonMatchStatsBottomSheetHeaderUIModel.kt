/*
 * Holds the display-ready values for a match header: team names, icons, scores, penalty scores,
 * date and status text, plus flags that switch parts on or off and color roles for the score
 * containers and status text. Every value is fixed at construction. equals, hashCode and toString
 * are written by hand over the same 22 properties, so two instances built from identical values
 * compare equal and hash alike. The id is also handed to the BaseModel constructor.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import compose.ColorRole

/**
 * Scores and the date arrive as ready-made strings, so "1" and "01" count as different values in
 * equals. timeMs is kept beside the date string and also takes part in equality.
 */
class PersonMatchStatsBottomSheetHeaderUIModel(
    val id: String,
    val matchId: String,
    val statusType: StatusType,
    val showDate: Boolean,
    val showPenaltyScore: Boolean,
    val showStatusDivider: Boolean,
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
    val timeMs: Long,
    val scoreContainerColor: ColorRole,
    val penaltyScoreContainerColor: ColorRole,
    val showScore: Boolean,
    val scoreCentralIconResId: Int?,
    val statusTextColor: ColorRole,
) : BaseModel(id) {
    enum class StatusType {
        LIVE,
        FINISHED,
        FUTURE,
        POSTPONED,
        CANCELED,
        ABANDONED,
    }

    /**
     * Compares property by property with ==, so strings, enums and ColorRole values use their own
     * equals, and the && chain stops at the first mismatch. A new constructor property left out
     * here, in hashCode or in toString would make these three disagree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonMatchStatsBottomSheetHeaderUIModel) return false
        return id == other.id &&
            matchId == other.matchId &&
            statusType == other.statusType &&
            showDate == other.showDate &&
            showPenaltyScore == other.showPenaltyScore &&
            showStatusDivider == other.showStatusDivider &&
            date == other.date &&
            statusText == other.statusText &&
            homeTeamName == other.homeTeamName &&
            awayTeamName == other.awayTeamName &&
            homeTeamIcon == other.homeTeamIcon &&
            awayTeamIcon == other.awayTeamIcon &&
            homeTotalScore == other.homeTotalScore &&
            awayTotalScore == other.awayTotalScore &&
            homePenaltyScore == other.homePenaltyScore &&
            awayPenaltyScore == other.awayPenaltyScore &&
            timeMs == other.timeMs &&
            scoreContainerColor == other.scoreContainerColor &&
            penaltyScoreContainerColor == other.penaltyScoreContainerColor &&
            showScore == other.showScore &&
            scoreCentralIconResId == other.scoreCentralIconResId &&
            statusTextColor == other.statusTextColor
    }

    /**
     * Folds each property into the running result as 31 * result + hash, in the same order as
     * equals. For two fields with hashes 3 and 5 this gives 31 * 3 + 5 = 98. Int overflow wraps
     * around silently, which does no harm to a hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + matchId.hashCode()
        result = 31 * result + statusType.hashCode()
        result = 31 * result + showDate.hashCode()
        result = 31 * result + showPenaltyScore.hashCode()
        result = 31 * result + showStatusDivider.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + statusText.hashCode()
        result = 31 * result + homeTeamName.hashCode()
        result = 31 * result + awayTeamName.hashCode()
        result = 31 * result + homeTeamIcon.hashCode()
        result = 31 * result + awayTeamIcon.hashCode()
        result = 31 * result + homeTotalScore.hashCode()
        result = 31 * result + awayTotalScore.hashCode()
        result = 31 * result + homePenaltyScore.hashCode()
        result = 31 * result + awayPenaltyScore.hashCode()
        result = 31 * result + timeMs.hashCode()
        result = 31 * result + scoreContainerColor.hashCode()
        result = 31 * result + penaltyScoreContainerColor.hashCode()
        result = 31 * result + showScore.hashCode()
        // A null icon id contributes 0, so null and a resource id whose hash is 0 collide here,
        // yet equals still tells them apart.
        result = 31 * result + (scoreCentralIconResId?.hashCode() ?: 0)
        result = 31 * result + statusTextColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "PersonMatchStatsBottomSheetHeaderUIModel(id=$id, matchId=$matchId, statusType=$statusType, showDate=$showDate, showPenaltyScore=$showPenaltyScore, showStatusDivider=$showStatusDivider, date=$date, statusText=$statusText, homeTeamName=$homeTeamName, awayTeamName=$awayTeamName, homeTeamIcon=$homeTeamIcon, awayTeamIcon=$awayTeamIcon, homeTotalScore=$homeTotalScore, awayTotalScore=$awayTotalScore, homePenaltyScore=$homePenaltyScore, awayPenaltyScore=$awayPenaltyScore, timeMs=$timeMs, scoreContainerColor=$scoreContainerColor, penaltyScoreContainerColor=$penaltyScoreContainerColor, showScore=$showScore, scoreCentralIconResId=$scoreCentralIconResId, statusTextColor=$statusTextColor)"
    }
}
