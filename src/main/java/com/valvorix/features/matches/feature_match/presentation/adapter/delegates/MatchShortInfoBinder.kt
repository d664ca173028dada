/*
 * Binds the match footer. The second text shows the tournament name and opens that tournament on
 * tap, and the first text combines tour and stadium. The click handler is set once per holder and
 * reads the current item, so it acts on whatever was bound last.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.features.matches.feature_match.databinding.MatchFooterBinding
import com.valvorix.features.matches.feature_match.domain.model.MatchShortInfoModel

internal class MatchShortInfoBinder(
    private val openTournamentClickListener: (MatchTags) -> Unit
) : (AdapterDelegateViewBindingViewHolder<MatchShortInfoModel, MatchFooterBinding>) -> Unit {

    override fun invoke(
        adapterDelegate: AdapterDelegateViewBindingViewHolder<MatchShortInfoModel, MatchFooterBinding>
    ) {
        adapterDelegate.binding.secondText.setOnClickListener {
            // With no tournament, the tap does nothing.
            adapterDelegate.item.tournament?.let { openTournamentClickListener.invoke(it) }
        }
        adapterDelegate.bind {
            with(adapterDelegate.binding) {
                secondText.text = adapterDelegate.item.tournament?.name
                // An empty tour or stadium is dropped, and if both are empty the empty stadium is
                // shown. If both are present, they are formatted together through
                // tour_and_stadium.
                firstText.text = when {
                    adapterDelegate.item.tour.isEmpty() -> adapterDelegate.item.stadium
                    adapterDelegate.item.stadium.isEmpty() -> adapterDelegate.item.tour
                    else -> adapterDelegate.getString(
                        StringsR.string.tour_and_stadium, adapterDelegate.item.tour, adapterDelegate.item.stadium
                    )
                }
            }
        }
    }
}
