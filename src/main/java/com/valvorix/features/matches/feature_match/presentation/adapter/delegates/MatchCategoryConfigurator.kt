/*
 * Fills a match category footer row, with a fixed heading in the first text and a count-formatted
 * string in the second. The second text is hidden when the category has no count.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.matches.feature_match.databinding.MatchFooterBinding
import com.valvorix.features.matches.feature_match.domain.model.MatchCategory

internal object MatchCategoryConfigurator :
    (AdapterDelegateViewBindingViewHolder<MatchCategory, MatchFooterBinding>) -> Unit {

    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<MatchCategory, MatchFooterBinding>) {
        // Both strings are resolved once when the holder is set up, outside bind, so each rebind
        // reuses them.
        val personalMeetingsText = adapterDelegateViewBinding.getString(R.string.personal_meetings)
        val lastMeetingsText = adapterDelegateViewBinding.getString(R.string.last_meetings)

        adapterDelegateViewBinding.bind {
            with(adapterDelegateViewBinding.binding) {
                firstText.text = personalMeetingsText

                // A null count is still passed to the format. The next line hides the view in that
                // case, so that text is never shown.
                secondText.text = String.format(
                    lastMeetingsText,
                    adapterDelegateViewBinding.item.count
                )

                secondText.setViewVisibility(adapterDelegateViewBinding.item.count != null)
            }
        }
    }
}
