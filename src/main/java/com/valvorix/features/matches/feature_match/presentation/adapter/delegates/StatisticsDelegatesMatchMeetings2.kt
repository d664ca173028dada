/*
 * Registers a bind block that fills the head-to-head summary row from a MatchMeetingModel: three
 * counts shown as text, plus both team logos. The block runs on every bind, so every field is
 * rewritten each time.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadImageRoundedWithDefaults
import com.valvorix.features.matches.feature_match.databinding.PlayerStatsBinding
import com.valvorix.features.matches.feature_match.domain.model.MatchMeetingModel

internal object StatisticsDelegatesMatchMeetings2 :
    (AdapterDelegateViewBindingViewHolder<MatchMeetingModel, PlayerStatsBinding>) -> Unit {
    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<MatchMeetingModel, PlayerStatsBinding>,
    ) {
        adapterDelegateViewBinding.bind {
            val binding: PlayerStatsBinding = adapterDelegateViewBinding.binding
            val item = adapterDelegateViewBinding.item
            binding.run {
                // View names do not match the content: titleText holds draws, statusText holds
                // home wins and homeScoreText holds away wins.
                titleText.text = item.draws.toString()
                statusText.text = item.homeTeamWins.toString()
                homeScoreText.text = item.awayTeamWins.toString()
                // Both logos share teamLogoPlaceholder as the default passed to the rounded image
                // loader.
                homeLogo.loadImageRoundedWithDefaults(item.homeTeamLogo, R.drawable.teamLogoPlaceholder)
                awayLogo.loadImageRoundedWithDefaults(item.awayTeamLogo, R.drawable.teamLogoPlaceholder)
            }
        }
    }
}
