/*
 * Inflates the YouTube item layout into its generated binding without attaching it to the parent,
 * which leaves adding the view to the RecyclerView.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.YoutubeBinding

object YoutubeBindingInflater : (LayoutInflater, ViewGroup) -> YoutubeBinding {

    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup,
    ) = YoutubeBinding.inflate(inflater, root, false)
}
