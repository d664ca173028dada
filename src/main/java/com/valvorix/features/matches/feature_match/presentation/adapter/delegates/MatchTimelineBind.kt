/*
 * Binds the match timeline row from a MatchFormationsItemModel. It maps the match state to
 * stage-label visibility, label text and a timeline fill fraction, applies them to the views, and
 * shows the penalty scores in win and lose colors when the item has penalties. All strings and
 * colors arrive already resolved from MatchTimelineSetup, one instance per view holder.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.matches.feature_match.databinding.MatchDetailsBinding
import com.valvorix.features.matches.feature_match.domain.model.MatchFormationsItemModel

internal class MatchTimelineBind(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>,
    private val canceled: String,
    private val postponed: String,
    private val abandoned: String,
    private val firstHalf: String,
    private val secondHalf: String,
    private val halfTime: String,
    private val penalty: String,
    private val ended: String,
    private val firstOverTime: String,
    private val secondOverTime: String,
    private val winColor: Int,
    private val loseColor: Int,
) : (List<Any?>) -> Unit {
    override fun invoke(it: List<Any?>) {
        val item = adapterDelegateViewBinding.item as MatchFormationsItemModel
        // Not started hides the label and leaves the bar empty. Canceled, postponed and abandoned
        // show their label with an empty bar. Live shows the pickStageLabel result with a fill
        // derived from timeMinute. Every other state shows the ended label with a full bar.
        val (showTimeText, label, minutePercent) = when (item.matchState) {
            MatchState.MATCH_NOT_STARTED -> Triple(false, "", 0f)
            MatchState.MATCH_CANCELED -> Triple(true, canceled, 0f)
            MatchState.MATCH_POSTPONED -> Triple(true, postponed, 0f)
            MatchState.MATCH_ABANDONED -> Triple(true, abandoned, 0f)
            MatchState.MATCH_LIVE -> Triple(
                true,
                MatchViewBinder.pickStageLabel(
                    firstHalf = firstHalf,
                    secondHalf = secondHalf,
                    halfTime = halfTime,
                    penalty = penalty,
                    ended = ended,
                    matchStage = item.matchStage,
                    firstOverTime = firstOverTime,
                    secondOverTime = secondOverTime
                ),
                MatchViewBinder.toMinuteProgress(item.timeMinute)
            )

            else -> Triple(true, ended, 1f)
        }
        val binding = adapterDelegateViewBinding.binding as MatchDetailsBinding
        with(binding) {
            // The minute view is visible only while the match is live, though its text is
            // formatted from timeMinute in every state.
            tvMinute.setViewVisibility(item.matchState == MatchState.MATCH_LIVE, saveSpace = false)
            tvMinute.text =
                adapterDelegateViewBinding.getString(R.string.match_minute, item.timeMinute)
            tvMatchStage.setViewVisibility(showTimeText)
            tvMatchStage.text = label
            vTimeline.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // This is a fraction of the parent's width: 0 gives an empty bar and 1 a full one.
                matchConstraintPercentWidth = minutePercent
            }
            gpPenalties.setViewVisibility(item.hasPenalties())
            if (item.hasPenalties()) {
                // The pair is (away color, home color). With away 4 and home 3, time shows "4" in
                // winColor and homeScore shows "3" in loseColor; a tie gives both sides loseColor.
                val colors = when {
                    item.awayPenalties > item.homePenalties -> winColor to loseColor
                    item.awayPenalties == item.homePenalties -> loseColor to loseColor
                    else -> loseColor to winColor
                }
                time.text = item.awayPenalties.toString()
                time.setTextColor(colors.first)
                homeScore.text = item.homePenalties.toString()
                homeScore.setTextColor(colors.second)
            }
        }
    }
}
