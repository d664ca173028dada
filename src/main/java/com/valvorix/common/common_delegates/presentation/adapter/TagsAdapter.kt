/*
 * Adapter for tag buttons plus a share item, updated through setTags. setTags replaces the list
 * and runs DiffUtil against the previous one. Unlike the asynchronous adapters in this package,
 * the diff is computed on the caller's thread.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_ui.presentation.DiffCallback

class TagsAdapter(
    buttonChecked: (String) -> Unit,
    shareClickListener: () -> Unit,
) : ListDelegationAdapter<List<Any>>(
        AdapterDelegatesManager(
            CommonTagsDelegates.tagsDelegate(buttonChecked),
            CommonDelegates.shareDelegate(shareClickListener),
        ),
    ) {
    fun setTags(tags: List<Any>) {
        // A copy of the current list is taken before items is replaced, and a null list counts as
        // empty.
        val oldItems = this.items?.toList() ?: emptyList()
        items = tags

        dispatchDiff(oldItems)
    }

    private fun dispatchDiff(oldItems: List<Any>) {
        // The diff runs synchronously with move detection off (false). dispatchUpdatesTo then
        // sends insert, remove and change notifications instead of a full refresh.
        DiffUtil.calculateDiff(DiffCallback(oldItems, items ?: emptyList()), false).dispatchUpdatesTo(this)
    }
}
