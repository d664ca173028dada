/*
 * Binds a card event row: the icon background shows the card kind, and the label shows the minute
 * through a shared format string. Drawables and the string are loaded once when the holder is set
 * up, and bind only picks among them for each item.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_strings.R
import com.valvorix.features.matches.feature_match.databinding.IconLabelBinding

internal object MatchEventCardConfigurator :
    (AdapterDelegateViewBindingViewHolder<MatchEventCardModel, IconLabelBinding>) -> Unit {

    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<MatchEventCardModel, IconLabelBinding>) {
        val cardYellowIcon = adapterDelegateViewBinding.getDrawable(com.valvorix.features.matches.feature_match.R.drawable.yellow_card)

        // The red icon comes from the common resources module, while both yellow icons come from
        // this feature's own resources.
        val cardRedIcon = adapterDelegateViewBinding.getDrawable(com.valvorix.common.common_resources.R.drawable.red_card)

        val cardYellowRedIcon = adapterDelegateViewBinding.getDrawable(com.valvorix.features.matches.feature_match.R.drawable.yellow_red_card)

        val minuteText = adapterDelegateViewBinding.getString(R.string.apostrophe)

        adapterDelegateViewBinding.bind {
            with(adapterDelegateViewBinding.binding) {
                // This when is an expression with no else branch, so it must cover every
                // PlayerCard value; adding a value requires a branch here.
                iconImage.background = when (adapterDelegateViewBinding.item.card) {
                    PlayerCard.RED -> cardRedIcon
                    PlayerCard.YELLOW -> cardYellowIcon
                    PlayerCard.RED_AFTER_YELLOW -> cardYellowRedIcon
                    // ELSE reuses the plain yellow icon.
                    PlayerCard.ELSE -> cardYellowIcon
                }

                labelText.text = String.format(
                    minuteText,
                    adapterDelegateViewBinding.item.minute
                )
            }
        }
    }
}
