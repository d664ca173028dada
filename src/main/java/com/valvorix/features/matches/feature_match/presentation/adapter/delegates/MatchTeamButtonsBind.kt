/*
 * Binds one team-switch row. On each bind it reads the holder's current MatchTeamButtonModel,
 * passes the selection flags and the four colors to MatchViewBinder.applyMatchButtons, then loads
 * both team logos and sets both names. MatchTeamButtonsSetup builds one instance per view holder
 * with the colors already resolved, so a bind only touches views.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.loadImageRoundedWithDefaults
import com.valvorix.features.matches.feature_match.databinding.MatchDetailBinding2
import com.valvorix.features.matches.feature_match.domain.model.MatchTeamButtonModel

/**
 * The colors are resolved color ints, not resource ids, and are captured once per holder and
 * reused on every rebind.
 */
internal class MatchTeamButtonsBind(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>,
    private val selectedBackgroundTint: Int,
    private val selectedTextColor: Int,
    private val defaultBackgroundTint: Int,
    private val defaultTextColor: Int,
) : (List<Any?>) -> Unit {
    /**
     * The payload list is never read, so every bind, including a partial one, repaints the whole
     * row.
     */
    override fun invoke(it: List<Any?>) {
        // These casts throw ClassCastException if the holder is given any other model or binding,
        // so only MatchTeamButtonModel items with a MatchDetailBinding2 layout may reach this
        // delegate.
        val item = adapterDelegateViewBinding.item as MatchTeamButtonModel
        val binding = adapterDelegateViewBinding.binding as MatchDetailBinding2
        // At most one flag is true; a teamSide other than HOME or AWAY passes false for both.
        MatchViewBinder.applyMatchButtons(
            isHostSelected = item.teamSide == TeamSide.HOME,
            isGuestSelected = item.teamSide == TeamSide.AWAY,
            selectedColorBackground = selectedBackgroundTint,
            selectedColorText = selectedTextColor,
            defaultColorBackground = defaultBackgroundTint,
            defaultColorText = defaultTextColor,
            matchButtons = binding,
            padding4 = adapterDelegateViewBinding.context.dpToPx(4),
        )
        with(binding) {
            // Both logos fall back to the same team placeholder drawable.
            ivHostTeamLogo.loadImageRoundedWithDefaults(
                url = item.homeTeamLogo,
                placeholderDrawableResId = R.drawable.ic_team_placeholder,
            )
            ivGuestTeamLogo.loadImageRoundedWithDefaults(
                url = item.awayTeamLogo,
                placeholderDrawableResId = R.drawable.ic_team_placeholder,
            )
            tvHostTeam.text = item.homeTeamName
            tvGuestTeam.text = item.awayTeamName
        }
    }
}
