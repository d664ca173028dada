/*
 * Listens to an AppBarLayout's offset and snaps a toolbar background fully visible or fully
 * transparent as the bar scrolls.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.view_control

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class ToolbarScrollBinder {
    fun bindToAppBar(appBar: AppBarLayout, toolbarBackground: View) {
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
            updateToolbarAlpha(toolbarBackground, layout, offset)
        })
    }

    private fun updateToolbarAlpha(
        toolbarBackground: View,
        layout: AppBarLayout,
        offset: Int,
    ) {
        // Skips the update when nothing can scroll, avoiding division by zero.
        if (layout.totalScrollRange == 0) return
        // Integer percent scrolled: offset -25 over range 200 gives 12, so alpha becomes 1; -20
        // gives 10, which keeps it at 0.
        val scrollPercentage = abs(offset) * 100 / layout.totalScrollRange
        toolbarBackground.alpha = if (scrollPercentage > 10) 1f else 0f
    }
}
