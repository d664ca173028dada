/*
 * Inflates ItemMatchMainCardBinding for the main match card without attaching it to the parent,
 * leaving attachment to the RecyclerView.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.ItemMatchMainCardBinding

object MatchMainCardInflater {
    fun inflateBinding(inflater: LayoutInflater, root: ViewGroup): ItemMatchMainCardBinding = ItemMatchMainCardBinding.inflate(inflater, root, false)
}
