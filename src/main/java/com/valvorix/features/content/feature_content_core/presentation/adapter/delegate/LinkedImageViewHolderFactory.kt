/*
 * Inflates the linked-image row binding for the adapter delegate.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredBodyLinkedImageBinding

object LinkedImageViewHolderFactory : (LayoutInflater, ViewGroup) -> ItemStructuredBodyLinkedImageBinding {
    /**
     * Passing root supplies layout params, while false leaves attaching the row to the
     * RecyclerView.
     */
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ItemStructuredBodyLinkedImageBinding = ItemStructuredBodyLinkedImageBinding.inflate(inflater, root, false)
}
