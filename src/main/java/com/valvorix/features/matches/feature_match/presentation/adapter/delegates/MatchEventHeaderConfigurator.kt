/*
 * Fills a team-pair match header row: on every bind it loads both team logos with a shared
 * placeholder and picks the status or minute label from the match state.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.extensions.loadImageRounded
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.matches.feature_match.databinding.TeamPairBinding
import com.valvorix.features.matches.feature_match.domain.model.MatchHeader

internal object MatchEventHeaderConfigurator {

    fun configure(delegate: AdapterDelegateViewBindingViewHolder<MatchHeader, TeamPairBinding>) {
        // Runs on every bind, so it reads the item currently attached to the holder.
        delegate.bind {
            val binding = delegate.binding
            val item = delegate.item

            // The guest view takes the away logo and the host view takes the home logo.
            binding.ivGuestTeam.loadImageRounded(
                url = item.awayLogo,
                placeHolder = drawable.ic_team_logo_placeholder,
            )
            binding.ivHostTeam.loadImageRounded(
                url = item.homeLogo,
                placeHolder = drawable.ic_team_logo_placeholder,
            )
            // Any state other than MATCH_ENDED or MATCH_LIVE passes false to both labels.
            binding.tvMatchStatus.setViewVisibility(item.state == MatchState.MATCH_ENDED, false)
            binding.tvMatchMinute.setViewVisibility(item.state == MatchState.MATCH_LIVE)
            // The text is set even while the label is hidden, and the round value fills the
            // format.
            binding.tvMatchMinute.text = String.format(delegate.getString(string.match_minute_format), item.round)
        }
    }
}
