/*
 * Supplies an adapter delegate that renders each TagBlock item by inflating a layout that holds a
 * Compose view and showing TagInformationView in it, passing both click callbacks through
 * unchanged.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_ui.presentation.compose.common.tag.TagInformationView
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagBlock
import com.valvorix.feature_tags_main_feed.databinding.TeamInformationBinding

object TeamInformationDelegates {
    internal fun teamInformationWidget(
        onTagClick: (tagId: String) -> Unit,
        onItemClick: (payload: Any) -> Unit,
    ) = adapterDelegateViewBinding<TagBlock, Any, TeamInformationBinding>(
        viewBinding = { layoutInflater, parent -> TeamInformationBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ -> item is TagBlock },
    ) {
        bind {
            // Content is set again on every bind, so a recycled view shows the item bound now, not
            // an earlier one.
            binding.composeView.setContent {
                TagInformationView(this.item, onTagClick, onItemClick)
            }
        }
    }
}
