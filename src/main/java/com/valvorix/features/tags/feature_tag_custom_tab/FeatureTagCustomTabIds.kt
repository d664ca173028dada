/*
 * Exposes the loader item's layout id; @LayoutRes lets lint check that callers use it as a layout.
 */
package com.valvorix.features.tags.feature_tag_custom_tab

import androidx.annotation.LayoutRes

/**
 * Resources of the custom tag tab that its adapter delegates inflate.
 */
object FeatureTagCustomTabIds {

    @LayoutRes
    val layoutId: Int = R.layout.item_custom_tab_loader
}
