/*
 * Sets up each match information view holder once, when it is created. It makes a
 * RefereeDelegationAdapter for the nested eventList, wires click listeners on the stadium, referee
 * and reserve-referee views, then registers a MatchInformationBindAction that shares the same
 * adapter. The listeners read the holder's item at click time, so they act on the banner bound at
 * that moment.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.MatchRefereeModel
import com.valvorix.common.common_models.domain.match.MatchStadiumModel
import com.valvorix.features.matches.feature_match.databinding.MatchListBinding
import com.valvorix.features.matches.feature_match.domain.model.MatchBannerItem
import com.valvorix.features.matches.feature_match.presentation.adapter.RefereeDelegationAdapter

internal class MatchInformationBinder(
    private val refereeClickListener: (MatchRefereeModel) -> Unit,
    private val stadiumClickListener: (MatchStadiumModel) -> Unit
) : (AdapterDelegateViewBindingViewHolder<MatchBannerItem, MatchListBinding>) -> Unit {
    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<MatchBannerItem, MatchListBinding>
    ) {
        // There is one nested adapter per holder. Creating it here rather than in the bind action
        // keeps the same adapter across rebinds.
        val refereeAdapter = RefereeDelegationAdapter(refereeClickListener)

        adapterDelegateViewBinding.binding
            .eventList.adapter = refereeAdapter

        with(adapterDelegateViewBinding.binding) {

            attendanceText.setOnClickListener {
                stadiumClickListener.invoke(
                    adapterDelegateViewBinding.item.stadium
                )
            }

            awayNameText.setOnClickListener {
                refereeClickListener.invoke(
                    adapterDelegateViewBinding.item.referee
                )
            }

            // The reserve referee reuses refereeClickListener, so a caller cannot tell main and
            // reserve clicks apart by listener.
            venueText.setOnClickListener {
                refereeClickListener.invoke(
                    adapterDelegateViewBinding.item.refereeReserve
                )
            }
        }

        adapterDelegateViewBinding.bind(
            MatchInformationBindAction(
                adapterDelegateViewBinding = adapterDelegateViewBinding,
                refereeAdapter = refereeAdapter
            )
        )
    }
}
