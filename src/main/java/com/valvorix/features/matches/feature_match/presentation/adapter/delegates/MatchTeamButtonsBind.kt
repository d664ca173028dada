package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.loadImageRoundedWithDefaults
import com.valvorix.features.matches.feature_match.databinding.MatchDetailBinding
import com.valvorix.features.matches.feature_match.domain.model.MatchTeamButtonModel

/**
 * Repaints the team buttons for the holder's current item, using colors resolved once by
 * MatchTeamButtonsSetup.
 */
internal class MatchTeamButtonsBind(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>,
    private val selectedBackgroundTint: Int,
    private val selectedTextColor: Int,
    private val defaultBackgroundTint: Int,
    private val defaultTextColor: Int,
) : (List<Any?>) -> Unit {
    /**
     * The payload list is ignored, so a partial update redraws the whole row.
     */
    override fun invoke(it: List<Any?>) {
        val item = adapterDelegateViewBinding.item as MatchTeamButtonModel
        val binding = adapterDelegateViewBinding.binding as MatchDetailBinding
        // At most one flag is true; a teamSide other than HOME or AWAY passes false for both.
        // Height is 48 dp in pixels, e.g. 144 px at 3x density.
        MatchViewBinder.instance.applyMatchButtons(
            homeTeamSelected = item.teamSide == TeamSide.HOME,
            awayTeamSelected = item.teamSide == TeamSide.AWAY,
            selectedBackgroundTint = selectedBackgroundTint,
            selectedTextColor = selectedTextColor,
            defaultBackgroundTint = defaultBackgroundTint,
            defaultTextColor = defaultTextColor,
            binding = binding,
            height = adapterDelegateViewBinding.context.dpToPx(48),
        )
        with(binding) {
            ivHostTeamLogo.loadImageRoundedWithDefaults(
                url = item.homeTeamLogo,
                placeholder = R.drawable.ic_team_placeholder,
            )
            ivGuestTeamLogo.loadImageRoundedWithDefaults(
                url = item.awayTeamLogo,
                placeholder = R.drawable.ic_team_placeholder,
            )
            awayName.text = item.homeTeamName
            homeName.text = item.awayTeamName
        }
    }
}
