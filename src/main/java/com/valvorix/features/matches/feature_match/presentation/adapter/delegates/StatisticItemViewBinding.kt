/*
 * Inflates the statistic row with attachToRoot false, because RecyclerView adds item views to the
 * parent itself.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.StatisticItemBinding

internal object StatisticItemViewBinding : (LayoutInflater, ViewGroup) -> StatisticItemBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): StatisticItemBinding =
        StatisticItemBinding.inflate(inflater, root, false)
}
