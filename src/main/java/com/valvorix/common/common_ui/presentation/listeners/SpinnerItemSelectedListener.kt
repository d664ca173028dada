/*
 * Adapts the spinner selection callback to a lambda that takes only the position.
 */
package com.valvorix.common.common_ui.presentation.listeners

import android.view.View
import android.widget.AdapterView

/**
 * Hands the position of each spinner selection to onItemSelected.
 */
class SpinnerItemSelectedListener(
    private val onItemSelected: (Int) -> Unit,
) : AdapterView.OnItemSelectedListener {

    /**
     * Android also calls this for the initial selection after the adapter is set, so
     * onItemSelected can run without any user action.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onItemSelected(position)
    }

    /**
     * Losing the selection is ignored.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
