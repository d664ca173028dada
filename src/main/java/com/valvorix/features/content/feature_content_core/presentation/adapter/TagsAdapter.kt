/*
 * List adapter for tags with a single delegate that draws each MatchTags and reports taps to the
 * given listener. setTags replaces the list and redraws it.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.TagsDelegates

/**
 * The tags of a tags block, each one clickable.
 */
class TagsAdapter(
    tagClickListener: (MatchTags) -> Unit,
) : ListDelegationAdapter<List<MatchTags>>(
    AdapterDelegatesManager(TagsDelegates.tagDelegate(tagClickListener)),
) {
    /**
     * Each call rebinds every tag, which the suppressed lint check would otherwise flag.
     */
    @Suppress("NotifyDataSetChanged")
    fun setTags(tags: List<MatchTags>) {
        items = tags
        notifyDataSetChanged()
    }
}
