/*
 * Inflates the RecyclerPairBinding for the statistics header delegate, using the inflater and
 * parent that the delegate supplies.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.RecyclerPairBinding

internal object StatisticsHeaderFactory : (LayoutInflater, ViewGroup) -> RecyclerPairBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): RecyclerPairBinding {
        return inflateBinding(layoutInflater, root)
    }

    private fun inflateBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): RecyclerPairBinding {
        // Passing false leaves attaching to the RecyclerView; root only provides the layout
        // params.
        return RecyclerPairBinding.inflate(layoutInflater, root, false)
    }
}
