package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.ParagraphItemBinding

/**
 * attachToRoot is false because RecyclerView adds item views itself. Root only supplies layout
 * params.
 */
object ParagraphViewHolderFactory : (LayoutInflater, ViewGroup) -> ParagraphItemBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ParagraphItemBinding = ParagraphItemBinding.inflate(inflater, root, false)
}
