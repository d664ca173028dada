package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.InstagramItemBinding

/**
 * Inflates with attachToRoot false; root only supplies layout params for the view.
 */
private object InstagramItemBindingFactory : (LayoutInflater, ViewGroup) -> InstagramItemBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): InstagramItemBinding =
        InstagramItemBinding.inflate(inflater, root, false)
}
