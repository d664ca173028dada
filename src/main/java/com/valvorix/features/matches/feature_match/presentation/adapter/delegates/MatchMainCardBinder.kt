package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.features.matches.feature_match.databinding.MatchHeaderBinding
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionHeader

/**
 * Binds the match header card. Tapping a team's name or its logo reports that team to
 * teamPreviewClickListener.
 */
internal class MatchMainCardBinder(
    private val teamPreviewClickListener: (team: Any) -> Unit
) : (AdapterDelegateViewBindingViewHolder<MatchSubscriptionHeader, MatchHeaderBinding>) -> Unit {

    override fun invoke(
        adapterDelegate: AdapterDelegateViewBindingViewHolder<MatchSubscriptionHeader, MatchHeaderBinding>
    ) {
        // Strings and pixel widths are resolved once per view holder rather than on every bind.
        val postponed = adapterDelegate.getString(StringsR.string.postponed)
        val canceled = adapterDelegate.getString(StringsR.string.canceled)
        val defaultTeamName = adapterDelegate.getString(StringsR.string.default_team_name)
        val scoreMinWidth = adapterDelegate.context.dpToPx(36)
        val timeMinWidth = adapterDelegate.context.dpToPx(54)
        // Click listeners are set once, but each reads adapterDelegate.item when tapped, so a
        // recycled holder reports the currently bound match.
        adapterDelegate.binding.tvHomeName.setOnClickListener {
            teamPreviewClickListener.invoke(adapterDelegate.item.homeTeam)
        }
        adapterDelegate.binding.ivHomeTeam.setOnClickListener {
            teamPreviewClickListener.invoke(adapterDelegate.item.homeTeam)
        }
        adapterDelegate.binding.tvAwayName.setOnClickListener {
            teamPreviewClickListener.invoke(adapterDelegate.item.awayTeam)
        }
        adapterDelegate.binding.ivAwayTeam.setOnClickListener {
            teamPreviewClickListener.invoke(adapterDelegate.item.awayTeam)
        }
        adapterDelegate.bind {
            with(adapterDelegate.binding) {
                // Both teams fall back to the same defaultTeamName text.
                MatchViewBinder.setTeamView(
                    logoImageView = ivHomeTeam,
                    teamNameTextView = tvHomeName,
                    noTeamNameText = defaultTeamName,
                    teamLasResultsLinearLayout = cvHomeLastResults,
                    team = adapterDelegate.item.homeTeam,
                    results = adapterDelegate.item.homeLastResults,
                )
                MatchViewBinder.setTeamView(
                    logoImageView = ivAwayTeam,
                    teamNameTextView = tvAwayName,
                    noTeamNameText = defaultTeamName,
                    teamLasResultsLinearLayout = cvAwayLastResults,
                    team = adapterDelegate.item.awayTeam,
                    results = adapterDelegate.item.awayLastResults,
                )
                // A match that has not started shows its time. Live and ended matches show the
                // score. Every other state goes to setStateInfo, which uses tvColon as its status
                // text.
                when (adapterDelegate.item.state) {
                    MatchState.MATCH_NOT_STARTED -> MatchViewBinder.setTimeNumbers(
                        group = gpNumbers,
                        statusText = tvFirstNumber,
                        scoreText = tvSecondNumber,
                        timeText = tvInfo,
                        timestamp = adapterDelegate.item.timestamp,
                        timeTextWidth = timeMinWidth,
                    )

                    MatchState.MATCH_LIVE, MatchState.MATCH_ENDED ->
                        MatchViewBinder.setScoreNumbers(
                            group = gpNumbers,
                            statusText = tvFirstNumber,
                            scoreText = tvSecondNumber,
                            timeText = tvInfo,
                            homeScore = adapterDelegate.item.homeScore,
                            awayScore = adapterDelegate.item.awayScore,
                            timestamp = adapterDelegate.item.timestamp,
                            scoreTextWidth = scoreMinWidth,
                        )

                    else -> MatchViewBinder.setStateInfo(
                        group = gpNumbers,
                        statusText = tvColon,
                        timeText = tvInfo,
                        state = adapterDelegate.item.state,
                        canceledText = canceled,
                        finalScoreText = postponed,
                        timestamp = adapterDelegate.item.timestamp,
                    )
                }
            }
        }
    }
}
