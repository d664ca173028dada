/*
 * Inflates MatchDetailsBinding for a timeline row without attaching it, leaving RecyclerView to
 * add the view to its parent.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.MatchDetailsBinding

internal object MatchTimelineBinder : (LayoutInflater, ViewGroup) -> MatchDetailsBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup) =
        MatchDetailsBinding.inflate(inflater, root, false)
}
