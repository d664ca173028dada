package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.ImageItemBinding

/**
 * Inflates with attachToRoot false; root only supplies layout params for the view.
 */
private object ImageItemBindingFactory : (LayoutInflater, ViewGroup) -> ImageItemBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ImageItemBinding =
        ImageItemBinding.inflate(inflater, root, false)
}
