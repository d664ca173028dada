package com.valvorix.features.tags.feature_tags_main.presentation.view_control

import android.view.View
import com.google.android.material.appbar.AppBarLayout

/**
 * Ties a toolbar background to the scrolling of an app bar.
 */
interface AppBarScrollViewController {
    fun bind(appBar: AppBarLayout, background: View)
}
