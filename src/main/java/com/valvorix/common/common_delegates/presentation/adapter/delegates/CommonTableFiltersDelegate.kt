/*
 * Binds a TableFiltersUIModel to a spinner. The item names fill an ArrayAdapter, the spinner is
 * set to the selected entry, and a new choice is handed back as the matching entry of item.items.
 * The adapter is made once per holder and refilled on every bind.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.SortSelectorBinding
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIModel

object CommonTableFiltersDelegate {

    /**
     * One table filter (season, stage, round...) as a drop-down of its items. Picking an item other
     * than the selected one hands on that item (the TableFilterItem the screens' view models take).
     */
    fun tableFiltersDelegate(itemSelected: (Any) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<TableFiltersUIModel, Any, SortSelectorBinding>(
            { inflater, root -> SortSelectorBinding.inflate(inflater, root, false) }
        ) {
            val adapter = ArrayAdapter<String>(context, R.layout.item_spinner_text)
            adapter.setDropDownViewResource(R.layout.item_spinner_text)
            binding.spinner.adapter = adapter
            bind {
                // The listener is detached first, so refilling the adapter and moving the
                // selection below cannot report a choice for the wrong item. It is attached again
                // only after the new selection is set.
                binding.spinner.onItemSelectedListener = null
                adapter.clear()
                adapter.addAll(item.itemNames)
                // Positions in itemNames are taken to line up with items. When no entry's name
                // equals selectedItem, indexOfFirst gives -1 and the spinner falls back to the
                // first entry: names [2022, 2023] with selectedItem 2024 select position 0.
                val selected = item.items.indexOfFirst { it.name == item.selectedItem }.coerceAtLeast(0)
                binding.spinner.setSelection(selected, false)
                binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // A position past the end of items is ignored. A pick equal to the current
                        // selection is not handed on, so the spinner echoing the selection just
                        // set does nothing.
                        val picked = item.items.getOrNull(position) ?: return
                        if (picked.name != item.selectedItem) itemSelected(picked)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                }
            }
        }
}
