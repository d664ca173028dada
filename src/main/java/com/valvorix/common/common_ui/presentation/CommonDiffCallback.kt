/*
 * Supplies the identity and content checks that DiffUtil runs when a list adapter's items change,
 * for lists that hold items of mixed types.
 */
package com.valvorix.common.common_ui.presentation

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.valvorix.common.common_models.domain.ContentItem

/**
 * Diff of the delegation adapters' lists: content items are the same item when their class and id
 * match, other items when they are equal; contents are the same when the items are equal.
 */
open class CommonDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is ContentItem && newItem is ContentItem) {
            // Comparing the classes as well keeps two content items of different types that share
            // a globalId from being treated as one row.
            oldItem::class == newItem::class && oldItem.globalId == newItem.globalId
        } else {
            oldItem == newItem
        }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
