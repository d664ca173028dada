/*
 * Inflates the IframeItemBinding layout with the given inflater and parent, but does not attach
 * the view, so the RecyclerView can add it itself.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.IframeItemBinding

private object IframeBindingFactory : (LayoutInflater, ViewGroup) -> IframeItemBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): IframeItemBinding =
        IframeItemBinding.inflate(inflater, root, false)
}
