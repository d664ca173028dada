/*
 * Holds the display state for one match teaser as a ContentItem keyed by the given id: visibility
 * flags, strings for names, icons, status, score and live minute, a Long date, a background type
 * and a horizontal margin. equals, hashCode and toString each walk all twenty-one properties in
 * the same declaration order. A property added to the constructor must be added to all three, or
 * equal objects could hash differently and the text form would hide it.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match_teaser

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType

/**
 * A plain class rather than a data class, so there is no generated copy or componentN; changing
 * one field means calling the constructor again with all twenty-one arguments.
 */
class MatchShortTeaserUIModel(
    val id: String,
    val matchId: String,
    val showDate: Boolean,
    val showPenaltyScore: Boolean,
    val showScore: Boolean,
    val showLiveMinute: Boolean,
    val showStatus: Boolean,
    val showHomeNameSecondPart: Boolean,
    val showAwayNameSecondPart: Boolean,
    val date: Long,
    val statusText: String,
    val homeTeamName: String,
    val homeTeamNameSecond: String,
    val awayTeamName: String,
    val awayTeamNameSecond: String,
    val homeTeamIcon: String,
    val awayTeamIcon: String,
    val score: String,
    val liveMinute: String,
    val backgroundType: BackgroundType,
    val horizontalMargin: Int
) : ContentItem(id = id) {
    /**
     * Checks from id onward and stops at the first mismatch, so two teasers that differ only in
     * horizontalMargin pass all twenty earlier checks before returning false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchShortTeaserUIModel) return false

        if (id != other.id) return false
        if (matchId != other.matchId) return false
        if (showDate != other.showDate) return false
        if (showPenaltyScore != other.showPenaltyScore) return false
        if (showScore != other.showScore) return false
        if (showLiveMinute != other.showLiveMinute) return false
        if (showStatus != other.showStatus) return false
        if (showHomeNameSecondPart != other.showHomeNameSecondPart) return false
        if (showAwayNameSecondPart != other.showAwayNameSecondPart) return false
        if (date != other.date) return false
        if (statusText != other.statusText) return false
        if (homeTeamName != other.homeTeamName) return false
        if (homeTeamNameSecond != other.homeTeamNameSecond) return false
        if (awayTeamName != other.awayTeamName) return false
        if (awayTeamNameSecond != other.awayTeamNameSecond) return false
        if (homeTeamIcon != other.homeTeamIcon) return false
        if (awayTeamIcon != other.awayTeamIcon) return false
        if (score != other.score) return false
        if (liveMinute != other.liveMinute) return false
        if (backgroundType != other.backgroundType) return false
        if (horizontalMargin != other.horizontalMargin) return false

        return true
    }

    /**
     * Starts from id's hash and, for each later property, multiplies the running value by 31
     * before adding that property's hash, wrapping silently on Int overflow; for example a running
     * value of 10 followed by showDate true (Boolean hash 1231) gives 10 * 31 + 1231 = 1541.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + matchId.hashCode()
        result = 31 * result + showDate.hashCode()
        result = 31 * result + showPenaltyScore.hashCode()
        result = 31 * result + showScore.hashCode()
        result = 31 * result + showLiveMinute.hashCode()
        result = 31 * result + showStatus.hashCode()
        result = 31 * result + showHomeNameSecondPart.hashCode()
        result = 31 * result + showAwayNameSecondPart.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + statusText.hashCode()
        result = 31 * result + homeTeamName.hashCode()
        result = 31 * result + homeTeamNameSecond.hashCode()
        result = 31 * result + awayTeamName.hashCode()
        result = 31 * result + awayTeamNameSecond.hashCode()
        result = 31 * result + homeTeamIcon.hashCode()
        result = 31 * result + awayTeamIcon.hashCode()
        result = 31 * result + score.hashCode()
        result = 31 * result + liveMinute.hashCode()
        result = 31 * result + backgroundType.hashCode()
        // horizontalMargin is already an Int, so it is added as its own hash; a margin of 16 adds
        // exactly 16 after the multiply.
        result = 31 * result + horizontalMargin
        return result
    }

    /**
     * Prints every property as name=value in declaration order inside the class name, matching the
     * order equals and hashCode use.
     */
    override fun toString(): String {
        return "MatchShortTeaserUIModel(" +
            "id=$id, " +
            "matchId=$matchId, " +
            "showDate=$showDate, " +
            "showPenaltyScore=$showPenaltyScore, " +
            "showScore=$showScore, " +
            "showLiveMinute=$showLiveMinute, " +
            "showStatus=$showStatus, " +
            "showHomeNameSecondPart=$showHomeNameSecondPart, " +
            "showAwayNameSecondPart=$showAwayNameSecondPart, " +
            "date=$date, " +
            "statusText=$statusText, " +
            "homeTeamName=$homeTeamName, " +
            "homeTeamNameSecond=$homeTeamNameSecond, " +
            "awayTeamName=$awayTeamName, " +
            "awayTeamNameSecond=$awayTeamNameSecond, " +
            "homeTeamIcon=$homeTeamIcon, " +
            "awayTeamIcon=$awayTeamIcon, " +
            "score=$score, " +
            "liveMinute=$liveMinute, " +
            "backgroundType=$backgroundType, " +
            "horizontalMargin=$horizontalMargin" +
            ")"
    }
}
