/*
 * Inflates MatchRowBinding for a penalty row without attaching it to the parent, because
 * RecyclerView adds item views itself.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.MatchRowBinding

internal object PenaltyLineBinder : (LayoutInflater, ViewGroup) -> MatchRowBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup) =
        MatchRowBinding.inflate(inflater, root, false)
}
