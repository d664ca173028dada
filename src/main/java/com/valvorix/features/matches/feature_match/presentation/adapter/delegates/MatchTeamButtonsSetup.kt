/*
 * Runs once when a team-switch view holder is created. It resolves the four button colors, wires
 * the host and guest tap listeners, and registers a MatchTeamButtonsBind that reuses those colors
 * on every later bind. The listeners read the holder's item at tap time, so they follow the model
 * bound most recently rather than the one present at setup.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_resources.R
import com.valvorix.features.matches.feature_match.databinding.MatchDetailBinding2
import com.valvorix.features.matches.feature_match.domain.model.MatchTeamButtonModel

internal class MatchTeamButtonsSetup(
    private val teamLineUpSwitcherListener: (TeamSide) -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>) {
        // The colors are looked up here rather than in the bind block, so each holder resolves
        // them only once.
        val selectedBackgroundTint =
            adapterDelegateViewBinding.getColor(R.color.selected_background)
        val selectedTextColor =
            adapterDelegateViewBinding.getColor(R.color.selected_text)
        val defaultBackgroundTint =
            adapterDelegateViewBinding.getColor(R.color.default_background)
        val defaultTextColor =
            adapterDelegateViewBinding.getColor(R.color.secondary_text)
        val binding = adapterDelegateViewBinding.binding as MatchDetailBinding2
        with(binding) {
            // A tap only switches the line-up when that side is not already shown.
            llHostTeam.setOnClickListener {
                // For example, with teamSide HOME, a host tap does nothing and a guest tap reports
                // AWAY to teamLineUpSwitcherListener; with any other teamSide, both taps get
                // through.
                if ((adapterDelegateViewBinding.item as MatchTeamButtonModel).teamSide != TeamSide.HOME) teamLineUpSwitcherListener(
                    TeamSide.HOME
                )
            }
            llGuestTeam.setOnClickListener {
                if ((adapterDelegateViewBinding.item as MatchTeamButtonModel).teamSide != TeamSide.AWAY) teamLineUpSwitcherListener(
                    TeamSide.AWAY
                )
            }
        }
        adapterDelegateViewBinding.bind(
            MatchTeamButtonsBind(
                adapterDelegateViewBinding = adapterDelegateViewBinding,
                selectedBackgroundTint = selectedBackgroundTint,
                selectedTextColor = selectedTextColor,
                defaultBackgroundTint = defaultBackgroundTint,
                defaultTextColor = defaultTextColor,
            )
        )
    }
}
