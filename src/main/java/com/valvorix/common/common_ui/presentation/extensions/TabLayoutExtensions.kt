/*
 * Turns tab selection events into a callback that receives only the tab's position. Unselect and
 * reselect events are ignored, so tapping the current tab again does not call selection.
 */
package com.valvorix.common.common_ui.presentation.extensions

import com.google.android.material.tabs.TabLayout

fun TabLayout.addSelectionListener(selection: (position: Int) -> Unit) {
    addOnTabSelectedListener(
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is skipped without calling selection.
                tab?.let { selection(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        }
    )
}
