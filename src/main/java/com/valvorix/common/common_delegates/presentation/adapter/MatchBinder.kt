/*
 * Binds a match teaser row: team names split over up to two text views, team logos, then a
 * state-dependent block. bindMatch is the entry point; it dispatches on matchState to private
 * helpers that show or hide the status, live, score and penalty views. Each helper sets only the
 * views passed to it, and the rest keep their previous visibility. States not listed in the when
 * fall through without touching the status views, and MatchState.ALL throws.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import android.widget.ImageView
import android.widget.TextView
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.loadImageRounded
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility

object MatchBinder {
    /**
     * Used for canceled, postponed and abandoned matches. The penalty view is not passed in, so it
     * keeps whatever visibility the row had before.
     */
    private fun showStatusMessage(
        tvStatus: TextView,
        tvLive: TextView,
        tvScore: TextView,
        statusMsg: String,
    ) {
        tvStatus.setViewVisibility(true)
        tvLive.setViewVisibility(false)
        tvScore.setViewVisibility(false)
        tvStatus.text = statusMsg
    }

    private fun bindEndedStatus(
        tvStatus: TextView,
        tvLive: TextView,
        tvPenalty: TextView,
        model: TeaserMatchModel,
        tvScore: TextView,
    ) {
        val context = tvStatus.context
        tvStatus.setViewVisibility(false, false)
        tvLive.setViewVisibility(false)
        // After the match, the penalty label and the extended score show when a shoot-out was
        // recorded, whatever the match stage.
        tvPenalty.setViewVisibility(model.homeTeamModel.hasPenalties() || model.awayTeamModel.hasPenalties())
        // For an ended match the score always shows. The extended format is chosen by
        // hasTeamWithFlag, a separate check from the penalty label visibility above.
        tvScore.setViewVisibility(true)
        // The extended format takes four values: both teams' goals first, then both penalties.
        tvScore.text = if (model.hasTeamWithFlag()) {
            context.getString(
                R.string.match_score_extended,
                model.homeTeamModel.goals,
                model.awayTeamModel.goals,
                model.homeTeamModel.penalties,
                model.awayTeamModel.penalties,
            )
        } else {
            context.getString(
                R.string.match_score,
                model.homeTeamModel.goals,
                model.awayTeamModel.goals,
            )
        }
    }

    private fun bindLiveStatus(
        tvStatus: TextView,
        tvLive: TextView,
        tvPenalty: TextView,
        model: TeaserMatchModel,
        tvScore: TextView,
    ) {
        val context = tvLive.context
        tvStatus.setViewVisibility(false, false)
        tvLive.setViewVisibility(true)
        // While live, the penalty label and the four-value score appear only in the PENALTY stage.
        // For example, goals 1:1 with penalties 4:3 uses all four values; any other stage formats
        // goals only.
        tvPenalty.setViewVisibility(model.matchStage == MatchStage.PENALTY)
        tvScore.setViewVisibility(true)
        tvScore.text = if (model.matchStage == MatchStage.PENALTY) {
            context.getString(
                R.string.match_score_extended,
                model.homeTeamModel.goals,
                model.awayTeamModel.goals,
                model.homeTeamModel.penalties,
                model.awayTeamModel.penalties,
            )
        } else {
            context.getString(
                R.string.match_score,
                model.homeTeamModel.goals,
                model.awayTeamModel.goals,
            )
        }

        // The live label shows the current minute through the match_live_minute string.
        tvLive.text = context.getString(R.string.match_live_minute, model.currentMinute)
    }

    private fun bindNotStartedStatus(
        tvStatus: TextView,
        tvPenalty: TextView,
        tvLive: TextView,
        tvScore: TextView,
        startTime: Long,
        isShortFormatTime: Boolean,
    ) {
        tvStatus.setViewVisibility(true)
        tvPenalty.setViewVisibility(false)
        tvLive.setViewVisibility(false)
        tvScore.setViewVisibility(false)
        val context = tvStatus.context
        // The status view shows the start time. The third argument is the negation of
        // isShortFormatTime, so the default true passes false.
        tvStatus.text =
            DateTimeUIUtils.formatMatchStartTime(context, startTime, !isShortFormatTime)
    }

    /**
     * Callers supply the localized strings for the canceled, postponed and abandoned states and
     * the fallback team name. isShortFormatTime only affects not-started matches.
     */
    @Suppress("LongParameterList")
    fun bindMatch(
        model: TeaserMatchModel,
        tvLive: TextView,
        tvNotStartedStatus: TextView,
        tvTeamHomeName: TextView,
        tvTeamHomeNameSecond: TextView,
        tvTeamAwayName: TextView,
        tvTeamAwayNameSecond: TextView,
        defaultTeamName: String,
        ivTeamAway: ImageView,
        ivTeamHome: ImageView,
        tvScore: TextView,
        tvPenalty: TextView,
        canceled: String,
        postponed: String,
        abondoned: String,
        isShortFormatTime: Boolean = true,
    ) {
        // Splitting with limit 2 puts everything after the first space into the second part. For
        // example, "Real Club Sport" becomes "Real" and "Club Sport".
        bindTeamName(
            model.homeTeamModel.team.name.split(" ", limit = 2),
            tvTeamHomeName,
            tvTeamHomeNameSecond,
            defaultTeamName,
        )
        bindTeamName(
            model.awayTeamModel.team.name.split(" ", limit = 2),
            tvTeamAwayName,
            tvTeamAwayNameSecond,
            defaultTeamName,
        )
        ivTeamHome.loadImageRounded(model.homeTeamModel.team.logo, ResourcesR.drawable.team_logo_placeholder)
        ivTeamAway.loadImageRounded(model.awayTeamModel.team.logo, ResourcesR.drawable.team_logo_placeholder)

        when (model.matchState) {
            MatchState.MATCH_CANCELED -> showStatusMessage(
                tvNotStartedStatus,
                tvLive,
                tvScore,
                canceled,
            )

            MatchState.MATCH_POSTPONED -> showStatusMessage(
                tvNotStartedStatus,
                tvLive,
                tvScore,
                postponed,
            )

            MatchState.MATCH_ABANDONED -> showStatusMessage(
                tvNotStartedStatus,
                tvLive,
                tvScore,
                abondoned,
            )

            MatchState.MATCH_ENDED -> bindEndedStatus(
                tvNotStartedStatus,
                tvLive,
                tvPenalty,
                model,
                tvScore,
            )

            MatchState.MATCH_LIVE -> bindLiveStatus(
                tvNotStartedStatus,
                tvLive,
                tvPenalty,
                model,
                tvScore,
            )

            // bindNotStartedStatus takes the penalty view before the live view, unlike the other
            // helpers, so the arguments here follow its order.
            MatchState.MATCH_NOT_STARTED -> bindNotStartedStatus(
                tvNotStartedStatus,
                tvPenalty,
                tvLive,
                tvScore,
                model.startTime,
                isShortFormatTime,
            )

            // A model in state ALL throws a RuntimeException. Any other state not listed above
            // leaves the status, live, score and penalty views untouched.
            MatchState.ALL -> throw RuntimeException("MatchState.ALL not supported for match fun bindMatch")
            else -> {}
        }
    }

    fun bindTeamName(
        name: List<String>,
        tvTeamName: TextView,
        tvTeamNameSecond: TextView,
        defaultTeamName: String,
    ) {
        // From bindMatch the list has one or two parts, since split always returns at least one
        // element. Other sizes, such as an empty list from another caller, only hide the second
        // line and leave the first line's text as it was.
        when (name.size) {
            1 -> {
                // Only a name with no space falls back to defaultTeamName, and only when it is
                // empty.
                tvTeamName.text = name[0].ifEmpty { defaultTeamName }
                tvTeamNameSecond.setViewVisibility(false)
            }

            2 -> {
                tvTeamNameSecond.setViewVisibility(true)
                // With two parts, the first is shown as it is, even when empty. For example, "
                // Real" splits into "" and "Real".
                tvTeamName.text = name[0]
                tvTeamNameSecond.text = name[1]
            }

            else -> {
                tvTeamNameSecond.setViewVisibility(false)
            }
        }
    }
}
