/*
 * Inflates the TeamPairBinding layout for match headers without attaching it, so the RecyclerView
 * adds the view itself.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.TeamPairBinding

internal object MatchEventHeaderBindingFactory {
    fun inflateBinding(inflater: LayoutInflater, root: ViewGroup): TeamPairBinding =
        TeamPairBinding.inflate(inflater, root, false)
}
