/*
 * Binds the main match card. Once per view holder it resolves strings and sizes and sets the team
 * click handlers; on each bind it fills both team blocks and the centre area through
 * MatchViewBinder. What the centre shows depends on the item's state: the time before the match,
 * the score while live or ended, and setStateInfo with the postponed and canceled texts for any
 * other state. The click handlers read the holder's current item when tapped, so they follow
 * whichever match was bound last.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.features.matches.feature_match.databinding.ItemMatchMainCardBinding
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionHeader

/**
 * Serves as the setup lambda of an AdapterDelegates view-binding delegate.
 * teamPreviewClickListener receives the item's homeTeam or awayTeam as is.
 */
internal class MatchMainCardBinder(
    private val teamPreviewClickListener: (team: Any) -> Unit
) : (AdapterDelegateViewBindingViewHolder<MatchSubscriptionHeader, ItemMatchMainCardBinding>) -> Unit {

    override fun invoke(
        adapterDelegate: AdapterDelegateViewBindingViewHolder<MatchSubscriptionHeader, ItemMatchMainCardBinding>
    ) {
        // These strings and pixel sizes are resolved once per view holder, outside bind, and
        // reused for every item the holder shows.
        val postponed = adapterDelegate.getString(StringsR.string.postponed)
        val canceled = adapterDelegate.getString(StringsR.string.canceled)
        val defaultTeamName = adapterDelegate.getString(StringsR.string.default_team_name)
        // Scores get a 36 dp minimum width and a pre-match time gets 54 dp; each is converted to
        // pixels with the holder's context.
        val scoreMinWidth = adapterDelegate.context.dpToPx(36)
        val timeMinWidth = adapterDelegate.context.dpToPx(54)
        // Each side's name and logo share one target, so tapping either opens that team's preview.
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
        // Runs on every bind, so all item-dependent view state is set here and recycled holders
        // show the new match.
        adapterDelegate.bind {
            with(adapterDelegate.binding) {
                MatchViewBinder.setTeamView(
                    ivTeam = ivHomeTeam,
                    tvName = tvHomeName,
                    defaultTeamName = defaultTeamName,
                    cvLastResults = cvHomeLastResults,
                    teamModel = adapterDelegate.item.homeTeam,
                    lastResults = adapterDelegate.item.homeLastResults,
                )
                MatchViewBinder.setTeamView(
                    ivTeam = ivAwayTeam,
                    tvName = tvAwayName,
                    defaultTeamName = defaultTeamName,
                    cvLastResults = cvAwayLastResults,
                    teamModel = adapterDelegate.item.awayTeam,
                    lastResults = adapterDelegate.item.awayLastResults,
                )
                // MATCH_LIVE and MATCH_ENDED both show homeScore and awayScore with scoreMinWidth.
                // Every state other than the three listed falls to setStateInfo, which also
                // receives the timestamp.
                when (adapterDelegate.item.state) {
                    MatchState.MATCH_NOT_STARTED -> MatchViewBinder.setTimeNumbers(
                        gpNumbers = gpNumbers,
                        tvFirstNumber = tvFirstNumber,
                        tvSecondNumber = tvSecondNumber,
                        tvInfo = tvInfo,
                        matchTime = adapterDelegate.item.timestamp,
                        minWidth = timeMinWidth,
                    )

                    MatchState.MATCH_LIVE, MatchState.MATCH_ENDED ->
                        MatchViewBinder.setScoreNumbers(
                            gpNumbers = gpNumbers,
                            tvFirstNumber = tvFirstNumber,
                            tvSecondNumber = tvSecondNumber,
                            tvInfo = tvInfo,
                            firstScore = adapterDelegate.item.homeScore,
                            secondScore = adapterDelegate.item.awayScore,
                            matchTime = adapterDelegate.item.timestamp,
                            minWidth = scoreMinWidth,
                        )

                    else -> MatchViewBinder.setStateInfo(
                        gpNumbers = gpNumbers,
                        tvColon = tvColon,
                        tvInfo = tvInfo,
                        state = adapterDelegate.item.state,
                        canceled = canceled,
                        postponed = postponed,
                        matchTime = adapterDelegate.item.timestamp,
                    )
                }
            }
        }
    }
}
