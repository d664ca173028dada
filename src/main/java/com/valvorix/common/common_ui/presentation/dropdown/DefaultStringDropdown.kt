/*
 * Builds a new PopupMenu on every call to show from a plain list of texts and reports the picked
 * entry by its position. Nothing is kept between calls.
 */
package com.valvorix.common.common_ui.presentation.dropdown

import android.view.View
import android.widget.PopupMenu

/**
 * A drop-down list of texts under a view; picking one reports its index.
 */
class DefaultStringDropdown {

    fun show(view: View, listItems: List<String>, selectionCallback: (Int) -> Unit) {
        val popup = PopupMenu(view.context, view)
        // Each text's list index is both its item id and its order, so the id returned on click is
        // the index: picking the second text reports 1.
        listItems.forEachIndexed { index, text -> popup.menu.add(0, index, index, text) }
        popup.setOnMenuItemClickListener { menuItem ->
            selectionCallback(menuItem.itemId)
            // Returning true marks the click as handled.
            true
        }
        popup.show()
    }
}
