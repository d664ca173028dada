/*
 * Inflates a MatchDetailBinding for one row; with attachToRoot false, root only supplies layout
 * params, and the caller adds the view.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.MatchDetailBinding

private object MatchEventChangeHomeItemFactory : (LayoutInflater, ViewGroup) -> MatchDetailBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): MatchDetailBinding {
        return MatchDetailBinding.inflate(inflater, root, false)
    }
}
