/*
 * Inflates the news-body subtitle row binding for the adapter delegate.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.ItemNewsBodySubtitleBinding

object SubtitleViewHolderFactory : (LayoutInflater, ViewGroup) -> ItemNewsBodySubtitleBinding {
    /**
     * Root supplies layout params, while false leaves attaching the row to the RecyclerView.
     */
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ItemNewsBodySubtitleBinding = ItemNewsBodySubtitleBinding.inflate(inflater, root, false)
}
