/*
 * Inflates the image row's binding against the given parent without attaching it, so the parent
 * supplies layout params while the RecyclerView adds the view itself.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredBodyImageBinding

internal object ImageItemBindingFactory : (LayoutInflater, ViewGroup) -> ItemStructuredBodyImageBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ItemStructuredBodyImageBinding =
        ItemStructuredBodyImageBinding.inflate(inflater, root, false)
}
