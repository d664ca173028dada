/*
 * Renders tags in two levels. One delegate shows a single MatchTags as a clickable view with its
 * title and a rounded logo. The other shows a TagsBlock as a nested RecyclerView that lays those
 * tags out through a TagsAdapter, which gets the same click listener. Each delegate accepts an
 * item only when it is an instance of its own model type.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadImageRoundedWithDefaults
import com.valvorix.features.content.feature_content_core.databinding.TagBinding
import com.valvorix.features.content.feature_content_core.databinding.TagsBinding
import com.valvorix.features.content.feature_content_core.domain.model.TagsBlock
import com.valvorix.features.content.feature_content_core.presentation.adapter.TagsAdapter

object TagsDelegates {

    /**
     * The click listener is set once, when the holder is created, but it reads item when the click
     * happens. It therefore reports the tag bound at that moment, even after the holder has been
     * recycled for another tag.
     */
    fun tagDelegate(tagClickListener: (MatchTags) -> Unit): AdapterDelegate<List<MatchTags>> =
        adapterDelegateViewBinding<MatchTags, MatchTags, TagBinding>(
            { inflater: LayoutInflater, root: ViewGroup ->
                TagBinding.inflate(inflater, root, false)
            },
            { item: Any, _: List<MatchTags>, _: Int -> item is MatchTags },
            block = {
                with(this.binding) { root.run { setOnClickListener { tagClickListener.invoke(this@adapterDelegateViewBinding.item) } } }
                bind {
                    with(this@adapterDelegateViewBinding.item) {
                        // Fallback image depends on the tag category
                        val errorImageRes = when (category) {
                            // Football and non-football variants of the same kind share one
                            // fallback drawable, and any other category value goes to the else
                            // branch.
                            TagCategory.FOOTBALL_PERSON, TagCategory.NON_FOOTBALL_PERSON -> R.drawable.u0
                            TagCategory.FOOTBALL_TEAM, TagCategory.NON_FOOTBALL_TEAM -> R.drawable.s0
                            TagCategory.FOOTBALL_TOURNAMENT, TagCategory.NON_FOOTBALL_TOURNAMENT -> R.drawable.t0
                            else -> R.drawable.r0
                        }
                        with(this@adapterDelegateViewBinding.binding) {
                            tvTagName.text = title
                            // logo is passed together with the category-based drawable, so a
                            // FOOTBALL_TEAM tag, for example, is handed s0 and a FOOTBALL_PERSON
                            // tag u0.
                            ivTagImage.loadImageRoundedWithDefaults(logo, errorImageRes)
                        }
                    }
                }
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) }
        )

    /**
     * The TagsAdapter and its layout manager are built in the creation block, so a recycled holder
     * keeps both and bind only swaps the tag list.
     */
    fun tagsDelegate(tagClickListener: (MatchTags) -> Unit): AdapterDelegate<List<TagsBlock>> =
        adapterDelegateViewBinding<TagsBlock, TagsBlock, TagsBinding>(
            { inflater: LayoutInflater, root: ViewGroup ->
                TagsBinding.inflate(inflater, root, false)
            },
            { item: Any, _: List<TagsBlock>, _: Int -> item is TagsBlock },
            block = {
                val tagsAdapter = TagsAdapter(tagClickListener)
                with(binding.rvTags) {
                    adapter = tagsAdapter
                    // ROW with WRAP places tags along a row and starts a new line when the next
                    // tag doesn't fit, so tags of different widths flow like words.
                    layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
                }
                bind {
                    // item.tags is handed over as it is on every bind, and how the inner list
                    // refreshes is left to TagsAdapter.setTags.
                    tagsAdapter.setTags(item.tags)
                }
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) }
        )
}
