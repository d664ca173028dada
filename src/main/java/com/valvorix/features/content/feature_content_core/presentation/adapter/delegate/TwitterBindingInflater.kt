/*
 * Inflates the iframe item layout for a Twitter row into its generated binding; attachToParent is
 * false because RecyclerView adds the item view itself.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredBodyIframeBinding

object TwitterBindingInflater : (LayoutInflater, ViewGroup) -> ItemStructuredBodyIframeBinding {

    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup,
    ) = ItemStructuredBodyIframeBinding.inflate(inflater, root, false)
}
