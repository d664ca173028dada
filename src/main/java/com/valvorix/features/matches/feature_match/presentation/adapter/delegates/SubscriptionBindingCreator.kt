/*
 * Inflates a TwoImageRowBinding for the subscription row with attachToRoot false, so the
 * RecyclerView attaches the view itself.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.TwoImageRowBinding

internal object SubscriptionBindingCreator : (LayoutInflater, ViewGroup) -> TwoImageRowBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup,
    ): TwoImageRowBinding = TwoImageRowBinding.inflate(inflater, root, false)
}
