/*
 * Pushes match data into already-inflated views of a match detail screen and holds no state of its
 * own, so every call simply overwrites the text, colours and visibility it touches. The three
 * number setters write into the same kind of numbers group (score, kick-off clock, or a
 * canceled/postponed notice), so whichever runs last decides what that row shows. The two team
 * toggles are styled through one private styler so both always follow the same selected/unselected
 * rule. The name helpers pick the first non-empty source in a fixed order: stat player, then tag
 * player, then a default.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.loadImageRoundedWithDefaults
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.view.CirclesView
import com.valvorix.features.matches.feature_match.databinding.MatchDetailBinding2

internal object MatchViewBinder {

    /**
     * Forces the numbers group and info line visible because a prior setStateInfo call may have
     * hidden the group. Both numbers get the same minimum width, and the info line still shows the
     * formatted match time beneath the score.
     */
    fun setScoreNumbers(
        gpNumbers: Group,
        tvFirstNumber: TextView,
        tvSecondNumber: TextView,
        tvInfo: TextView,
        firstScore: Int,
        secondScore: Int,
        matchTime: Long,
        minWidth: Int,
    ) {
        gpNumbers.setViewVisibility(true)
        tvInfo.setViewVisibility(true)
        tvFirstNumber.text = firstScore.toString()
        tvFirstNumber.minWidth = minWidth
        tvSecondNumber.text = secondScore.toString()
        tvSecondNumber.minWidth = minWidth
        tvInfo.text = DateTimeUIUtils.formatTime(tvInfo.context, matchTime)
    }

    /**
     * Styles host and guest buttons independently, so both, one or neither may appear selected
     * depending on the two flags passed in.
     */
    fun applyMatchButtons(
        isHostSelected: Boolean,
        isGuestSelected: Boolean,
        selectedColorBackground: Int,
        selectedColorText: Int,
        defaultColorBackground: Int,
        defaultColorText: Int,
        matchButtons: MatchDetailBinding2,
        padding4: Int,
    ) {
        applyButtonStyle(
            isSelected = isHostSelected,
            selectedColorBackground = selectedColorBackground,
            selectedColorText = selectedColorText,
            defaultColorBackground = defaultColorBackground,
            defaultColorText = defaultColorText,
            layout = matchButtons.llHostTeam,
            text = matchButtons.tvHostTeam,
            padding4 = padding4
        )
        applyButtonStyle(
            isSelected = isGuestSelected,
            selectedColorBackground = selectedColorBackground,
            selectedColorText = selectedColorText,
            defaultColorBackground = defaultColorBackground,
            defaultColorText = defaultColorText,
            layout = matchButtons.llGuestTeam,
            text = matchButtons.tvGuestTeam,
            padding4 = padding4
        )
    }

    private fun applyButtonStyle(
        isSelected: Boolean,
        selectedColorBackground: Int,
        selectedColorText: Int,
        defaultColorBackground: Int,
        defaultColorText: Int,
        layout: LinearLayout,
        text: TextView,
        padding4: Int,
    ) {
        // A selected button gets the selected colours, zero horizontal padding and elevation 1; an
        // unselected one is flat with padding4 on both sides, e.g. padding4 = 8 gives
        // setPadding(8, 0, 8, 0).
        val (colorBackground, colorText, padding) = if (isSelected) {
            Triple(selectedColorBackground, selectedColorText, 0)
        } else {
            Triple(defaultColorBackground, defaultColorText, padding4)
        }
        layout.elevation = if (isSelected) 1.0f else 0.0f
        layout.setPadding(padding, 0, padding, 0)
        // Tinting keeps the layout's existing background shape and only recolours it.
        layout.backgroundTintList = ColorStateList.valueOf(colorBackground)
        text.setTextColor(colorText)
    }

    /**
     * Same layout as setScoreNumbers, but the two number fields hold the hour and minute parts of
     * matchTime instead of goals.
     */
    fun setTimeNumbers(
        gpNumbers: Group,
        tvFirstNumber: TextView,
        tvSecondNumber: TextView,
        tvInfo: TextView,
        matchTime: Long,
        minWidth: Int,
    ) {
        gpNumbers.setViewVisibility(true)
        tvInfo.setViewVisibility(true)
        tvFirstNumber.text = DateTimeUIUtils.getHours(matchTime)
        tvFirstNumber.minWidth = minWidth
        tvSecondNumber.text = DateTimeUIUtils.getMinutes(matchTime)
        tvSecondNumber.minWidth = minWidth
        tvInfo.text = DateTimeUIUtils.formatTime(tvInfo.context, matchTime)
    }

    fun setStateInfo(
        gpNumbers: Group,
        tvColon: TextView,
        tvInfo: TextView,
        state: MatchState,
        canceled: String,
        postponed: String,
        matchTime: Long,
    ) {
        // Hides the numbers group and reuses tvColon to carry the status label; tvInfo's
        // visibility is left as it was, only its text is updated.
        gpNumbers.setViewVisibility(false, false)
        tvInfo.text = DateTimeUIUtils.formatTime(tvInfo.context, matchTime)
        // Any state other than MATCH_CANCELED, not just a postponed one, gets the postponed label.
        tvColon.text = if (state == MatchState.MATCH_CANCELED) canceled else postponed
    }

    fun setTeamNames(
        tvFirstLine: TextView,
        tvSecondLine: TextView,
        nameFromStat: LineUpPlayer,
        nameFromTag: LineUpPlayer,
        defaultName: String,
    ) {
        // The first source with a non-empty first or last name wins. For example, stat "" and "",
        // tag "Ana" and "" gives "Ana" on line one and hides line two; with both sources empty,
        // defaultName fills line one alone.
        val (firstLine, secondLine) = when {
            nameFromStat.firstName.isNotEmpty() || nameFromStat.lastName.isNotEmpty() ->
                nameFromStat.firstName to nameFromStat.lastName
            nameFromTag.firstName.isNotEmpty() || nameFromTag.lastName.isNotEmpty() ->
                nameFromTag.firstName to nameFromTag.lastName
            else -> defaultName to ""
        }
        tvFirstLine.setViewVisibility(firstLine.isNotEmpty())
        tvFirstLine.text = firstLine
        tvSecondLine.setViewVisibility(secondLine.isNotEmpty())
        tvSecondLine.text = secondLine
    }

    fun setTeamView(
        ivTeam: ImageView,
        tvName: TextView,
        defaultTeamName: String,
        cvLastResults: CirclesView,
        teamModel: TeamTagModel,
        lastResults: List<@JvmSuppressWildcards MatchResultState>,
    ) {
        ivTeam.loadImageRoundedWithDefaults(teamModel.logo, R.drawable.team_logo_placeholder)
        // An empty team name falls back to defaultTeamName; the logo falls back to the shared
        // placeholder drawable.
        tvName.text = teamModel.name.ifEmpty { defaultTeamName }
        cvLastResults.setItems(lastResults)
    }

    /**
     * Uses the same priority as setTeamNames but joins the two parts with a space and checks
     * nicknames before the default. When only one part is set, the space stays, e.g. "" and
     * "Silva" gives " Silva".
     */
    fun buildTeamTitle(
        nameFromStat: LineUpPlayer,
        nameFromTag: LineUpPlayer,
        defaultName: String,
    ): String =
        when {
            nameFromStat.firstName.isNotEmpty() || nameFromStat.lastName.isNotEmpty() ->
                "${nameFromStat.firstName} ${nameFromStat.lastName}"
            nameFromTag.firstName.isNotEmpty() || nameFromTag.lastName.isNotEmpty() ->
                "${nameFromTag.firstName} ${nameFromTag.lastName}"
            nameFromStat.nickname.isNotEmpty() -> nameFromStat.nickname
            nameFromTag.nickname.isNotEmpty() -> nameFromTag.nickname
            else -> defaultName
        }

    // Share of a 90-minute match; anything past full time is capped just below 1
    fun toMinuteProgress(minute: Int): Float {
        // For example, 45 gives 0.5 and 95 gives about 1.056, which is capped to 0.99. Exactly 90
        // returns 1.0 because the check is strictly greater than 1, and negative minutes pass
        // through unchanged.
        val progress = minute.toFloat() / 90f
        return if (progress > 1.0f) 0.99f else progress
    }

    fun pickStageLabel(
        firstHalf: String,
        secondHalf: String,
        halfTime: String,
        penalty: String,
        ended: String,
        matchStage: MatchStage,
        firstOverTime: String,
        secondOverTime: String,
    ): String = when (matchStage) {
        MatchStage.FIRST_HALF -> firstHalf
        MatchStage.EXTRA_TIME_FIRST_HALF -> firstOverTime
        MatchStage.SECOND_HALF -> secondHalf
        MatchStage.EXTRA_TIME_SECOND_HALF -> secondOverTime
        // Both pauses before extra time and before penalties reuse the half-time label; any stage
        // not listed here falls through to the ended label.
        MatchStage.END_OF_SECOND_HALF_BEFORE_EXTRA_TIME,
        MatchStage.END_OF_EXTRA_TIME_BEFORE_PENALTIES,
        MatchStage.HALF_TIME -> halfTime
        MatchStage.PENALTY -> penalty
        else -> ended
    }
}
