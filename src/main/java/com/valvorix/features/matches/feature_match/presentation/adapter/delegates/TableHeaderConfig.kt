/*
 * Binds a table header row by writing the item's title into its single text view.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.TableHeaderItem
import com.valvorix.features.matches.feature_match.databinding.TextViewBinding

internal object TableHeaderConfig :
    (AdapterDelegateViewBindingViewHolder<TableHeaderItem, TextViewBinding>) -> Unit {

    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<TableHeaderItem, TextViewBinding>) =
        configure(binding)

    private fun configure(binding: AdapterDelegateViewBindingViewHolder<TableHeaderItem, TextViewBinding>) {
        // The text is set inside bind, so a recycled holder shows the title of the item it is
        // currently bound to rather than a stale one.
        binding.bind {
            binding.binding.text.text =
                binding.item.title()
        }
    }
}
