/*
 * Builds an adapter delegate that shows a fixed layout for each LoaderItem in a List<Any> adapter
 * list, with nothing bound to the view.
 */
package com.valvorix.feature_tag_custom_tab.presentation.screen.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.features.tags.feature_tag_custom_tab.FeatureTagCustomTabIds

object CustomTabDelegate {
    /**
     * This delegate matches only LoaderItem entries; other item types are left to other delegates
     * on the adapter.
     */
    fun createDelegate(): AdapterDelegate<List<Any>> = adapterDelegate<LoaderItem, Any>(
        layout = FeatureTagCustomTabIds.layoutId
    ) {
        // The loader item has nothing to bind.
    }
}
