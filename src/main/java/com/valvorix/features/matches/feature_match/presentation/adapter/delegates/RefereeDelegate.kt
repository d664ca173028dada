/*
 * Binds a referee row as a single text view and hands the referee to a callback when it is tapped.
 * Every referee except the last is formatted through a template, and the last shows the bare name.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_strings.R as SR
import com.valvorix.common.common_models.domain.match.MatchRefereeModel
import com.valvorix.features.matches.feature_match.databinding.TextContainerBinding

internal class RefereeDelegate(
    private val refereeClickListener: (MatchRefereeModel) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<MatchRefereeModel, TextContainerBinding>) -> Unit {

    override fun invoke(
        adapterDelegate: AdapterDelegateViewBindingViewHolder<MatchRefereeModel, TextContainerBinding>,
    ) =
        with(adapterDelegate) {
            // Read once per view holder, then filled with the name by String.format on each bind.
            val refereeTemplate = getString(SR.string.referee_template)
            val textView = binding.text.apply {
                setOnClickListener { onRefereeClick() }
            }
            bind {
                item.let {
                    textView.apply {
                        text = if (!it.last) {
                            String.format(
                                refereeTemplate,
                                it.name,
                            )
                        } else {
                            it.name
                        }
                        // A disabled view does not fire its click listener, so referees with an
                        // empty tagId never reach refereeClickListener.
                        isEnabled = it.tagId.isNotEmpty()
                    }
                }
            }
        }

    /**
     * Passes the whole model that is bound at click time.
     */
    private fun AdapterDelegateViewBindingViewHolder<MatchRefereeModel, TextContainerBinding>.onRefereeClick() =
        refereeClickListener(item)
}
