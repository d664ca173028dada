/*
 * Inflates the MatchDetailBinding3 layout for last-five match rows without attaching it, since the
 * parent supplies only layout params and the RecyclerView adds the view itself.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.MatchDetailBinding3

internal object LastFiveMatchBindingFactory : (LayoutInflater, ViewGroup) -> MatchDetailBinding3 {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup) = inflateLastFiveMatch(inflater, root)

    fun inflateLastFiveMatch(inflater: LayoutInflater, root: ViewGroup): MatchDetailBinding3 =
        MatchDetailBinding3.inflate(inflater, root, false)
}
