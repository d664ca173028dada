/*
 * DiffUtil's positions index straight into the two stored lists, and each pair is then judged by
 * one shared CommonDiffCallback instance.
 */
package com.valvorix.common.common_ui.presentation

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of two item lists, item by item as [CommonDiffCallback] compares them.
 */
class DiffCallback(
    private val oldItems: List<Any>,
    private val newItems: List<Any>,
) : DiffUtil.Callback() {

    private val itemCallback = CommonDiffCallback()

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        itemCallback.areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        itemCallback.areContentsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])
}
