/*
 * Inflates the ImageTextRowBinding for last-five header rows; attachToRoot is false because the
 * parent supplies only layout params and the RecyclerView adds the view itself.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.ImageTextRowBinding

internal object LastFiveHeaderBindingFactory : (LayoutInflater, ViewGroup) -> ImageTextRowBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup) = inflateLastFiveHeader(inflater, root)

    fun inflateLastFiveHeader(inflater: LayoutInflater, root: ViewGroup): ImageTextRowBinding =
        ImageTextRowBinding.inflate(inflater, root, false)
}
