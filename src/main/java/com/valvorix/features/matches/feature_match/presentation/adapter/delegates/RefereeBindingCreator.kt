/*
 * Inflates a TextContainerBinding for a referee row with attachToRoot false, so the RecyclerView
 * attaches the view itself.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.TextContainerBinding

internal object RefereeBindingCreator : (LayoutInflater, ViewGroup) -> TextContainerBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup,
    ): TextContainerBinding = TextContainerBinding.inflate(inflater, root, false)
}
