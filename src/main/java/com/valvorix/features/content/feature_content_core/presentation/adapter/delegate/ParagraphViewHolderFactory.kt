/*
 * Inflates the paragraph row binding for the adapter delegate.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredBodyParagraphBinding

object ParagraphViewHolderFactory : (LayoutInflater, ViewGroup) -> ItemStructuredBodyParagraphBinding {
    /**
     * Passing root supplies layout params, while false leaves attaching the row to the
     * RecyclerView.
     */
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ItemStructuredBodyParagraphBinding = ItemStructuredBodyParagraphBinding.inflate(inflater, root, false)
}
