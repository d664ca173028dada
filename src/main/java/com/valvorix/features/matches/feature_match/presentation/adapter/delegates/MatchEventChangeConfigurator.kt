/*
 * Binds a change event row and picks a joined or left icon by comparing the item's two players
 * with a player id read at bind time. The label shows the minute through a shared format string.
 * Because the id comes from a lambda, a row that is rebound later uses whatever the lambda returns
 * at that moment.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_strings.R
import com.valvorix.features.matches.feature_match.databinding.IconLabelBinding

internal class MatchEventChangeConfigurator(
    private val playerId: () -> String
) : (AdapterDelegateViewBindingViewHolder<MatchEventChangeModel, IconLabelBinding>) -> Unit {

    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<MatchEventChangeModel, IconLabelBinding>) {
        val playerLeftIcon = adapterDelegateViewBinding.getDrawable(com.valvorix.features.matches.feature_match.R.drawable.player_left)

        val playerComingIcon = adapterDelegateViewBinding.getDrawable(com.valvorix.features.matches.feature_match.R.drawable.player_joined)

        val minuteText = adapterDelegateViewBinding.getString(R.string.apostrophe)

        adapterDelegateViewBinding.bind {
            with(adapterDelegateViewBinding.binding) {
                // The joined player is checked first, so if both ids match, the joined icon wins,
                // and a match on neither also gets it. Example: with id "7", joined "3" and left
                // "7", the row shows the left icon.
                iconImage.background = when (playerId()) {
                    adapterDelegateViewBinding.item.playerJoined.id -> {
                        playerComingIcon
                    }
                    adapterDelegateViewBinding.item.playerLeft.id -> {
                        playerLeftIcon
                    }
                    else -> playerComingIcon
                }

                labelText.text = String.format(
                    minuteText,
                    adapterDelegateViewBinding.item.minute
                )
            }
        }
    }
}
