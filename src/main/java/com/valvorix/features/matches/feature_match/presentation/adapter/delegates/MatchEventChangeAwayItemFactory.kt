/*
 * Inflates a MatchCompactBinding for one row; passing root with attachToRoot false applies the
 * parent's layout params but leaves adding the view to the caller.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.MatchCompactBinding

private object MatchEventChangeAwayItemFactory : (LayoutInflater, ViewGroup) -> MatchCompactBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): MatchCompactBinding {
        return MatchCompactBinding.inflate(inflater, root, false)
    }
}
