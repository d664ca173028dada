/*
 * Fills the match information block from a MatchBannerItem. There are five sections: stadium,
 * attendance, referee, assistants and reserve referee. Each one's visibility follows a presence
 * test: a non-empty name, a non-zero attendance or a non-empty assistants list. Name views are
 * enabled only when the matching tagId is non-empty. The assistants go to the
 * RefereeDelegationAdapter that MatchInformationBinder creates for this holder.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.matches.feature_match.domain.model.MatchBannerItem
import com.valvorix.features.matches.feature_match.databinding.MatchListBinding
import com.valvorix.features.matches.feature_match.presentation.adapter.RefereeDelegationAdapter

internal class MatchInformationBindAction(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<MatchBannerItem, MatchListBinding>,
    private val refereeAdapter: RefereeDelegationAdapter
) : (List<Any?>) -> Unit {
    override fun invoke(payloads: List<Any?>) {
        with(adapterDelegateViewBinding.binding) {
            val attendanceText = attendanceText

            // The stadium title and the name view use the same test, so they toggle together; the
            // isEnabled line below is set separately from visibility.
            tvStadium.setViewVisibility(adapterDelegateViewBinding.item.stadium.name.isNotEmpty())
            attendanceText.setViewVisibility(
                adapterDelegateViewBinding.item.stadium.name.isNotEmpty()
            )
            attendanceText.text = adapterDelegateViewBinding.item.stadium.name
            attendanceText.isEnabled = adapterDelegateViewBinding.item.stadium.tagId.isNotEmpty()

            val dateText = dateText

            // An attendance of 0 counts as absent. Any other value, negatives included, is shown
            // as its plain toString, so 12500 becomes "12500" with no grouping.
            tvAttendance.setViewVisibility(adapterDelegateViewBinding.item.attendance != 0)
            dateText.setViewVisibility(adapterDelegateViewBinding.item.attendance != 0)
            dateText.text = adapterDelegateViewBinding.item.attendance.toString()

            val homeText = awayNameText

            tvReferee.setViewVisibility(
                adapterDelegateViewBinding.item.referee.name.isNotEmpty()
            )
            homeText.setViewVisibility(
                adapterDelegateViewBinding.item.referee.name.isNotEmpty()
            )
            homeText.text = adapterDelegateViewBinding.item.referee.name
            homeText.isEnabled = adapterDelegateViewBinding.item.referee.tagId.isNotEmpty()

            val statusText = homeNameText

            // This section depends on whether the list is empty, not on names. setItems below runs
            // on every bind, even for an empty list, so the nested adapter receives this item's
            // list each time.
            eventList.setViewVisibility(
                adapterDelegateViewBinding.item.refereeAssistants.isNotEmpty()
            )
            statusText.setViewVisibility(
                adapterDelegateViewBinding.item.refereeAssistants.isNotEmpty()
            )

            refereeAdapter.setItems(adapterDelegateViewBinding.item.refereeAssistants)

            val score = venueText

            // The reserve referee follows the main referee's pattern: visibility comes from a
            // non-empty name and the enabled state from a non-empty tagId.
            tvRefereeReserve.setViewVisibility(
                adapterDelegateViewBinding.item.refereeReserve.name.isNotEmpty()
            )
            score.setViewVisibility(
                adapterDelegateViewBinding.item.refereeReserve.name.isNotEmpty()
            )
            score.text = adapterDelegateViewBinding.item.refereeReserve.name
            score.isEnabled = adapterDelegateViewBinding.item.refereeReserve.tagId.isNotEmpty()
        }
    }
}
