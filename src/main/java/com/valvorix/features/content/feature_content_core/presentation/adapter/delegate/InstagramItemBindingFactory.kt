/*
 * Inflates the ItemStructuredBodyIframeBinding layout for embed rows, using the parent only for
 * layout params and leaving attachment to the RecyclerView.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredBodyIframeBinding

internal object InstagramItemBindingFactory : (LayoutInflater, ViewGroup) -> ItemStructuredBodyIframeBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ItemStructuredBodyIframeBinding =
        ItemStructuredBodyIframeBinding.inflate(inflater, root, false)
}
