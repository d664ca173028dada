package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.MatchHeaderBinding

internal object StatisticItemViewBinding : (LayoutInflater, ViewGroup) -> MatchHeaderBinding {
    /**
     * Passing false leaves attaching to the RecyclerView; the parent only supplies layout params.
     */
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): MatchHeaderBinding =
        MatchHeaderBinding.inflate(inflater, root, false)
}
